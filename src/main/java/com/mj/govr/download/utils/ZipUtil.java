package com.mj.govr.download.utils;

import android.app.Activity;
import android.os.AsyncTask;

import com.ali.fixHelper;
import com.mj.govr.download.interfaces.IUnzipListener;
import com.mj.govr.download.view.LoadingDialog;

import java.io.IOException;

import org.apache.tools.zip.ZipFile;

public class ZipUtil {

    private LoadingDialog loadingDialog;
    IUnzipListener listener;

    static {
        fixHelper.fixfunc(new int[]{7137, 7138, 7139, 7140});
    }

    static LoadingDialog access$2700(ZipUtil zipUtil) {
        return zipUtil.loadingDialog;
    }

    static void access$2800(ZipUtil zipUtil, ZipFile zipFile, String outputDirectory) throws Exception, IOException {
        zipUtil.extractEntries(zipFile, outputDirectory);
    }

    public static String getZipOpenPath(String oriPath) {
        if (oriPath != null && oriPath.contains(".zip")) {
            return oriPath.substring(0, oriPath.indexOf(".zip"));
        }
        return null;
    }

    public ZipUtil(Activity activity) {
        if (activity != null) {
            loadingDialog = new LoadingDialog(activity);
        }
    }


    private native void startUnzip(String path, String dirName, IUnzipListener listener);

    private native void extractEntries(ZipFile zipFile, String outputDirectory) throws Exception, IOException;

    class UnzipTask extends AsyncTask {

        ZipUtil zipUtil;

        static {
            fixHelper.fixfunc(new int[]{5570, 5571, 5572, 5573, 5574});
        }

        UnzipTask() {
            if (ZipUtil.this.loadingDialog != null) {
                loadingDialog.startLoadingDialog();
            }
        }

        @Override
        protected native Object doInBackground(Object[] params);

        protected native Boolean doUnzip(String... params);


        @Override
        protected native void onPostExecute(Object o);

        protected native void onUnzipResult(Boolean result);
    }

    public native void checkZip(final String absZipPath, final IUnzipListener listener);
}
