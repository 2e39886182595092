package com.mj.govr.download.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.ali.fixHelper;
import com.cyveto.zenralia.ZenraliaDownloader;
import com.mj.govr.download.bean.DownloadInfo;
import com.mj.govr.download.interfaces.IAddDownloadListener;
import com.mj.govr.download.interfaces.IDownloadFinishListener;
import com.mj.govr.download.interfaces.IDownloadStatusChangeListener;
import com.mj.govr.download.interfaces.INetDialogShowListener;
import com.mj.govr.download.view.CircleProgressView;
import com.mj.govr.local.dao.SqliteManager;
import com.mj.govr.publicc.receiver.NetReceiver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class DownloadBusiness implements View.OnClickListener, ZenraliaDownloader.DownloadCallback {

    public int currentPage;
    public String roamPath;
    public String sdDownloadPath;

    private Context context;
    private DownloadHandler handler;

    private static DownloadBusiness instance;
    private boolean registered;
    private NetReceiver netReceiver;
    private int maxCount;
    private SqliteManager sqliteManager;
    private HashMap<String, CircleProgressView> progressViews;

    private DownloadInfo currentInfo;

    private String downloadUrl;
    private int currentStatus;

    long lastTime;

    public IDownloadFinishListener mIDownloadFinishListener;
    private HashSet<Long> downloadingIds;
    public IDownloadStatusChangeListener mIDownloadStatusChangeListener;
    public INetDialogShowListener mINetDialogShowListener;

    static {
        fixHelper.fixfunc(new int[]{6225, 6226, 6227, 6228, 6229, 6230, 6231, 6232, 6233, 6234, 6235, 6236, 6237, 6238,
                6239, 6240, 6241, 6242, 6243, 6244, 6245, 6246, 6247, 6248, 6249});
    }

    static HashSet<Long> access$2700(DownloadBusiness business) {
        return business.downloadingIds;
    }

    static void access$2800(DownloadBusiness business, CircleProgressView progress, DownloadInfo info) {
        business.bindProgress(progress, info);
    }

    static HashMap<String, CircleProgressView> access$2900(DownloadBusiness business) {
        return business.progressViews;
    }

    static SqliteManager access$3000(DownloadBusiness business) {
        return business.sqliteManager;
    }

    static boolean access$3100(DownloadBusiness business) {
        return business.isAnyDownloading();
    }

    public DownloadBusiness(Context context) {

    }

    public static DownloadBusiness getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadBusiness(context);
        }
        instance.context = context;
        return instance;
    }

    public native void setIDownloadFinishListener(IDownloadFinishListener mIDownloadFinishListener);

    public native void setIAddDownloadListener(IDownloadStatusChangeListener mIDownloadStatusChangeListener);

    public native void setINetDialogShowListener(INetDialogShowListener listener);

    public native void onPause();

    public native void onResume();

    public native void destroy();

    private class DownloadHandler extends Handler {
        DownloadBusiness outer;

        static {
            fixHelper.fixfunc(new int[]{7573, 7574});
        }

        public DownloadHandler(Looper looper) {
            super(looper);
        }

        @Override
        public native void handleMessage(Message message);
    }

    private native void initHandler();

    private native void bindProgress(CircleProgressView progress, DownloadInfo info);

    private native void initPaths();

    private native DownloadInfo getInfoByUrl(String url);

    @Override
    public native void onClick(final View v);

    private native boolean isAnyDownloading();

    public native void add(String url, CircleProgressView progress);

    public native void delete(long itemId, String path);

    public native void cleanCache();

    public native void registerReceiver();

    public native void unregisterReceiver();

    public native void refreshDownload(ArrayList<DownloadInfo> list);

    @Override
    public native void startCallback(long id, String absPath, String relativePath, int errno);

    @Override
    public native void callback(final long id, int status, double progress, long currentsize);

    public native void stopAll();

    public native void startAll();

    public native void cleanBtns();

    public native void startDownload(String uRl, IAddDownloadListener listener);
}
