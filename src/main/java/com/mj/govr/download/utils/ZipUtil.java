/*
 * Unpacks a zip into the folder named by its path before .zip, on a background task with an
 * optional loading dialog, and reports to an IUnzipListener. checkZip picks the route: reuse an
 * unpacked folder, unpack a present zip, or report failure. A lost zip with a stored row is
 * downloaded again instead, and ZipUtilClosure resumes the check when it finishes.
 */
package com.mj.govr.download.utils;

import android.app.Activity;
import android.os.AsyncTask;

import com.ali.fixHelper;
import com.mj.govr.download.interfaces.IUnzipListener;
import com.mj.govr.download.view.LoadingDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import org.apache.tools.zip.ZipEntry;
import com.mj.govr.local.dao.SqliteManager;
import com.mj.govr.publicc.BaseApplication;
import java.io.IOException;

import org.apache.tools.zip.ZipFile;

public class ZipUtil {

    private LoadingDialog loadingDialog;
    IUnzipListener listener;
    String downloadUrl; // the zip downloaded again, whose finish unpacks it

    static {
        fixHelper.fixfunc(new int[]{7137, 7138, 7139, 7140});
    }

    static LoadingDialog access$2700(ZipUtil zipUtil) {
        return zipUtil.loadingDialog;
    }

    static void access$2800(ZipUtil zipUtil, ZipFile zipFile, String outputDirectory) throws Exception, IOException {
        zipUtil.extractEntries(zipFile, outputDirectory);
    }

    /**
     * Cuts at the first .zip, case-sensitive: /a/tour.zip gives /a/tour and /a/x.zip.zip gives
     * /a/x. A path without .zip gives null.
     */
    public static String getZipOpenPath(String oriPath) {
        if (oriPath != null && oriPath.contains(".zip")) {
            return oriPath.substring(0, oriPath.indexOf(".zip"));
        }
        return null;
    }

    /**
     * Without an activity, no dialog is shown.
     */
    public ZipUtil(Activity activity) {
        if (activity != null) {
            loadingDialog = new LoadingDialog(activity);
        }
    }


    private void startUnzip(String path, String dirName, IUnzipListener listener) {
        // The caller's listener is wrapped in ZipUtilClosure2 with the target folder; the task
        // gets the zip path, then the folder.
        this.listener = new ZipUtilClosure2(this, listener, dirName);
        new UnzipTask().execute(path, dirName);
    }

    private void extractEntries(ZipFile zipFile, String outputDirectory) throws Exception, IOException {
        // Each entry must resolve canonically below root plus a separator, so a name such as ../x
        // aborts the whole unpack with IOException. Folder entries are only created. File entries
        // get their parent folders and are copied in 16 KB chunks until the read reports the end.
        File root = new File(outputDirectory).getCanonicalFile();
        root.mkdirs();
        Enumeration<ZipEntry> entries = zipFile.getEntries();
        while (entries.hasMoreElements()) {
            ZipEntry entry = entries.nextElement();
            File file = new File(root, entry.getName());
            if (!file.getCanonicalPath().startsWith(root.getPath() + File.separator)) {
                throw new IOException("entry outside the folder: " + entry.getName());
            }
            if (entry.isDirectory()) {
                file.mkdirs();
                continue;
            }
            file.getParentFile().mkdirs();
            try (InputStream in = zipFile.getInputStream(entry); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[16384];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
            }
        }
    }

    class UnzipTask extends AsyncTask {

        ZipUtil zipUtil;

        static {
            fixHelper.fixfunc(new int[]{5570, 5571, 5572, 5573, 5574});
        }

        UnzipTask() {
            // Shows the dialog on the thread that creates the task.
            if (ZipUtil.this.loadingDialog != null) {
                loadingDialog.show();
            }
        }

        @Override
        protected Object doInBackground(Object[] params) {
            return doUnzip((String) params[0], (String) params[1]);
        }

        /** params: the zip, the folder to unpack it into (GBK names unless the zip flags UTF-8). */
        protected Boolean doUnzip(String... params) {
            try {
                // Any failure, including an entry outside the folder, deletes the folder written
                // so far and returns false. Once opened, the zip is closed whether extraction
                // succeeds or not.
                ZipFile zipFile = new ZipFile(params[0], "GBK");
                try {
                    ZipUtil.access$2800(ZipUtil.this, zipFile, params[1]);
                } finally {
                    zipFile.close();
                }
                return true;
            } catch (Exception e) {
                FileUtils.deleteDirectory(params[1]);
                return false;
            }
        }


        @Override
        protected void onPostExecute(Object o) {
            onUnzipResult((Boolean) o);
        }

        protected void onUnzipResult(Boolean result) {
            // Runs on the main thread; the wrapped listener gets a null path and the result.
            listener.unZipCallback(null, result);
        }
    }

    /** Unpacks the zip next to it (once) and hands the folder to the listener. */
    public void checkZip(final String absZipPath, final IUnzipListener listener) {
        String openPath = getZipOpenPath(absZipPath);
        // An existing folder is reused without unpacking.
        if (openPath != null && new File(openPath).isDirectory()) {
            listener.unZipCallback(openPath, true);
        } else if (openPath != null && FileUtils.exist(absZipPath)) {
            startUnzip(absZipPath, openPath, listener);
        } else if (openPath != null && SqliteManager.getInstance(BaseApplication.INSTANCE).getDownloadByPath(absZipPath) != null) {
            // the zip of a download row is gone: download it again, then unpack it
            this.listener = listener;
            String url = SqliteManager.getInstance(BaseApplication.INSTANCE).getDownloadByPath(absZipPath).url;
            this.downloadUrl = url;
            // The listener is stored so ZipUtilClosure can report to it after the new download.
            DownloadBusiness.getInstance(BaseApplication.INSTANCE).startDownload(url, new ZipUtilClosure(this));
        } else {
            // Also reached when the path has no .zip, in which case openPath is null.
            listener.unZipCallback(openPath, false);
        }
    }
}
