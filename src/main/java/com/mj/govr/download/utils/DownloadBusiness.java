/*
 * Keeps the stored download rows, the download engine and the list's progress rings in step
 * through one shared instance. startDownload builds a row and holds it in currentInfo, and
 * startCallback saves it under the id the engine gives. Engine events reach callback on engine
 * threads and are posted to a main-looper handler. That handler updates the row, the bound ring,
 * downloadingIds and the listeners. Ring clicks, stopAll and startAll pause or resume jobs
 * according to the engine's live status.
 */
package com.mj.govr.download.utils;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.ali.fixHelper;
import com.cyveto.zenralia.ZenraliaDownloader;
import com.cyveto.zenralia.sdk.download.entity.NativeCallbackInfo;
import com.cyveto.zenralia.sdk.download.utils.MjDownloadStatus;
import com.mj.govr.download.bean.DownloadInfo;
import com.mj.govr.download.interfaces.IAddDownloadListener;
import com.mj.govr.download.interfaces.IDownloadFinishListener;
import com.mj.govr.download.interfaces.IDownloadStatusChangeListener;
import com.mj.govr.download.interfaces.INetDialogShowListener;
import com.mj.govr.download.view.CircleProgressView;
import com.mj.govr.local.dao.SqliteManager;
import com.mj.govr.publicc.receiver.NetReceiver;

import java.io.File;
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
    /**
     * Maps each url to the ring showing it; a ring sits under one url at most.
     */
    private HashMap<String, CircleProgressView> progressViews;

    /**
     * Row from startDownload that is not saved yet; startCallback adopts it when the engine
     * reports its url.
     */
    private DownloadInfo currentInfo;

    private String downloadUrl;
    private int currentStatus;

    /**
     * Time of the handler's last refreshData call, used to limit refreshes that carry only
     * progress.
     */
    long lastTime;

    public IDownloadFinishListener mIDownloadFinishListener;
    /**
     * Engine ids are added in startCallback and removed on a non-running status or on delete;
     * isAnyDownloading reads this set.
     */
    private HashSet<Long> downloadingIds;
    public IDownloadStatusChangeListener mIDownloadStatusChangeListener;
    public INetDialogShowListener mINetDialogShowListener;

    static {
        fixHelper.fixfunc(new int[]{6225, 6226, 6227, 6228, 6229, 6230, 6231, 6232, 6233, 6234, 6235, 6236, 6237, 6238,
                6239, 6240, 6241, 6242, 6243, 6244, 6245, 6246, 6247, 6248, 6249});
    }

    /**
     * These accessors give the handler and other classes this instance's ids, rings, database,
     * running check and context.
     */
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

    static Context access$3200(DownloadBusiness business) {
        return business.context;
    }

    public DownloadBusiness(Context context) {
        this.context = context;
        maxCount = 3;
        sqliteManager = SqliteManager.getInstance(context);
        progressViews = new HashMap<String, CircleProgressView>();
        downloadingIds = new HashSet<Long>();
        // The handler must exist before addCallback below, since callback posts every engine event
        // through it.
        initHandler();
        initPaths();
        ZenraliaDownloader.getInstance().init(0, 0, 30000, maxCount, 0, context.getFilesDir() + "/mdk");
        // the rows follow the engine whether a download screen shows or not
        ZenraliaDownloader.getInstance().addCallback(this);
    }

    /**
     * Each call swaps in the caller's context. After destroy, the next call builds a new instance
     * and initialises the engine again.
     */
    public static DownloadBusiness getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadBusiness(context);
        }
        instance.context = context;
        return instance;
    }

    public void setIDownloadFinishListener(IDownloadFinishListener mIDownloadFinishListener) {
        this.mIDownloadFinishListener = mIDownloadFinishListener;
    }

    public void setIDownloadStatusChangeListener(IDownloadStatusChangeListener mIDownloadStatusChangeListener) {
        this.mIDownloadStatusChangeListener = mIDownloadStatusChangeListener;
    }

    public void setINetDialogShowListener(INetDialogShowListener listener) {
        this.mINetDialogShowListener = listener;
    }

    public void onPause() {
        unregisterReceiver();
    }

    public void onResume() {
        ZenraliaDownloader.getInstance().addCallback(this);
        registerReceiver();
    }

    public void destroy() {
        unregisterReceiver();
        cleanBtns();
        ZenraliaDownloader.getInstance().destroy();
        instance = null;
    }

    /**
     * Runs on the main looper, so rows, views and listeners change on one thread. initHandler sets
     * outer right after construction.
     */
    private class DownloadHandler extends Handler {
        DownloadBusiness outer;

        static {
            fixHelper.fixfunc(new int[]{7573, 7574});
        }

        public DownloadHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message message) {
            // The event carries only id, status, progress and error code, so the full row is
            // reloaded by id. Events for ids with no stored row are dropped.
            DownloadInfo event = (DownloadInfo) message.obj;
            DownloadInfo info = DownloadBusiness.access$3000(outer).getDownloadById(event.id);
            if (info == null) {
                return;
            }
            CircleProgressView progressView = DownloadBusiness.access$2900(outer).get(info.url);
            // The tag's copy is updated too, so later clicks or rebinds see it; a progress of 0.42
            // shows as 42.
            if (progressView != null) {
                ((DownloadInfo) progressView.getTag()).progress = event.progress;
                progressView.setProgress((float) (event.progress * 100));
            }
            boolean changed = info.status != event.status;
            info.status = event.status;
            info.errorCode = event.errorCode;
            // For a finished job, the size is the file's length on disk. On any other status
            // change it is the engine's total length, when that is above zero.
            if (event.status == MjDownloadStatus.COMPLETE) {
                info.size = new File(info.path).length();
            } else if (changed) {
                NativeCallbackInfo job = ZenraliaDownloader.getInstance().query(info.url, info.path, info.cacheType);
                if (job != null && job.getTotalLen() > 0) {
                    info.size = job.getTotalLen();
                }
            }
            // Only status changes are written, so progress-only events cost no database write.
            if (changed) {
                DownloadBusiness.access$3000(outer).saveDownload(info);
            }
            // Downloading, connecting and waiting count as running; any other status frees the id.
            if (event.status != MjDownloadStatus.DOWNLOADING && event.status != MjDownloadStatus.CONNECTING
                    && event.status != MjDownloadStatus.WAITING) {
                DownloadBusiness.access$2700(outer).remove(event.id);
            }
            if (event.status == MjDownloadStatus.COMPLETE && outer.mIDownloadFinishListener != null) {
                outer.mIDownloadFinishListener.downloadFinish(info.id, info.path);
            }
            // Refreshes at once on a status change, otherwise only after more than 1000 ms; events
            // every 200 ms give about one refresh a second.
            long now = System.currentTimeMillis();
            if (outer.mIDownloadStatusChangeListener != null && (changed || now - outer.lastTime > 1000)) {
                outer.lastTime = now;
                outer.mIDownloadStatusChangeListener.refreshData();
            }
        }
    }

    private void initHandler() {
        handler = new DownloadHandler(Looper.getMainLooper());
        handler.outer = this;
    }

    /**
     * Rings are reused across rows, so the ring's old url is dropped first. The ring is then
     * mapped to this url, tagged with the row and its clicks routed to onClick.
     */
    private void bindProgress(CircleProgressView progress, DownloadInfo info) {
        progressViews.values().remove(progress);
        progressViews.put(info.url, progress);
        progress.setTag(info);
        progress.setProgress((float) (info.progress * 100));
        progress.setOnClickListener(this);
    }

    /**
     * Both folders sit under external storage: download/ holds ordinary files and roam/ holds zip
     * packages, as startDownload picks.
     */
    private void initPaths() {
        String root = Environment.getExternalStorageDirectory().getAbsolutePath() + "/GoVR/";
        sdDownloadPath = root + "download/";
        roamPath = root + "roam/";
        new File(sdDownloadPath).mkdirs();
        new File(roamPath).mkdirs();
    }

    private DownloadInfo getInfoByUrl(String url) {
        return sqliteManager.getDownloadByUrl(url);
    }

    /** A row's progress ring or action icon (tag: its DownloadInfo): pause a running download, else resume it. */
    @Override
    public void onClick(final View v) {
        DownloadInfo info = (DownloadInfo) v.getTag();
        ZenraliaDownloader downloader = ZenraliaDownloader.getInstance();
        // The choice follows the engine's live status, not the tag's copy. On a resume,
        // startCallback records the id the engine reports.
        int status = downloader.getStatus(info.id);
        if (status == MjDownloadStatus.CONNECTING || status == MjDownloadStatus.DOWNLOADING || status == MjDownloadStatus.WAITING) {
            downloader.pause(info.id);
        } else {
            downloader.start(info.url, info.path, info.cacheType);
        }
    }

    private boolean isAnyDownloading() {
        return !downloadingIds.isEmpty();
    }

    /** Binds a row's progress ring to the download of url: it shows the progress and pauses or resumes on a click. */
    public void add(String url, CircleProgressView progress) {
        DownloadInfo info = getInfoByUrl(url);
        // An unknown url binds nothing. A known row is synced with the engine first, so the ring
        // opens on current progress.
        if (info != null) {
            ArrayList<DownloadInfo> one = new ArrayList<DownloadInfo>();
            one.add(info);
            refreshDownload(one);
            bindProgress(progress, info);
        }
    }

    /**
     * Removes, in order, the engine job, the file and the folder it unpacked to (/x/tour.zip gives
     * /x/tour), then the row and its running id.
     */
    public void delete(long itemId, String path) {
        ZenraliaDownloader.getInstance().delete(itemId);
        FileUtils.deleteFile(path);
        String dir = ZipUtil.getZipOpenPath(path);
        if (dir != null) {
            FileUtils.deleteDirectory(dir);
        }
        sqliteManager.deleteDownload(itemId);
        downloadingIds.remove(itemId);
    }

    public void cleanCache() {
        ZenraliaDownloader.getInstance().cleanCache();
    }

    /**
     * Registered on the application context. The flag stops a double registration, and lets
     * unregisterReceiver avoid the exception Android throws for an unregistered receiver.
     */
    public void registerReceiver() {
        if (!registered) {
            netReceiver = new NetReceiver();
            netReceiver.setINetReceiverListener(new DownloadBusinessClosure(this));
            context.getApplicationContext().registerReceiver(netReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            registered = true;
        }
    }

    public void unregisterReceiver() {
        if (registered) {
            context.getApplicationContext().unregisterReceiver(netReceiver);
            registered = false;
        }
    }

    /** Brings the unfinished rows of the list up to the engine: status, size and progress. */
    public void refreshDownload(ArrayList<DownloadInfo> list) {
        for (DownloadInfo info : list) {
            NativeCallbackInfo job = ZenraliaDownloader.getInstance().query(info.url, info.path, info.cacheType);
            // Finished rows are skipped, and the engine's COMPLETE is never copied here; only the
            // handler records completion, together with the file size.
            if (job != null && info.status != MjDownloadStatus.COMPLETE) {
                info.progress = job.getProgress();
                if (job.getTotalLen() > 0) {
                    info.size = job.getTotalLen();
                }
                // Only a status change is saved; new progress and size stay in the passed objects.
                if (job.getStatus() != info.status && job.getStatus() != MjDownloadStatus.COMPLETE) {
                    info.status = job.getStatus();
                    sqliteManager.saveDownload(info);
                }
            }
        }
    }

    /** The engine took a job: its row gets the job's id. */
    @Override
    public void startCallback(long id, String url, String path, int isCache) {
        DownloadInfo info = getInfoByUrl(url);
        // With no stored row, only the job whose url matches the held startDownload row is
        // accepted; other jobs are ignored.
        if (info == null) {
            if (currentInfo == null || !url.equals(currentInfo.url)) {
                return;
            }
            info = currentInfo;
        } else if (info.id != id) {
            sqliteManager.deleteDownload(info.id);
        }
        currentInfo = null;
        info.id = id;
        sqliteManager.saveDownload(info);
        downloadingIds.add(id);
    }

    /** From the engine's threads. */
    @Override
    public void callback(final long id, int status, double progress, long errorCode) {
        // Posting moves the event to the main looper. The status also fills the message's what,
        // which the handler does not read.
        DownloadInfo event = new DownloadInfo();
        event.id = id;
        event.status = status;
        event.progress = progress;
        event.errorCode = errorCode;
        handler.obtainMessage(status, event).sendToTarget();
    }

    public void stopAll() {
        ZenraliaDownloader downloader = ZenraliaDownloader.getInstance();
        // Pauses each row of getDownloads(false) that the engine reports as connecting,
        // downloading or waiting; startAll starts the rest.
        for (DownloadInfo info : sqliteManager.getDownloads(false)) {
            int status = downloader.getStatus(info.id);
            if (status == MjDownloadStatus.CONNECTING || status == MjDownloadStatus.DOWNLOADING || status == MjDownloadStatus.WAITING) {
                downloader.pause(info.id);
            }
        }
    }

    public void startAll() {
        ZenraliaDownloader downloader = ZenraliaDownloader.getInstance();
        for (DownloadInfo info : sqliteManager.getDownloads(false)) {
            int status = downloader.getStatus(info.id);
            if (status != MjDownloadStatus.CONNECTING && status != MjDownloadStatus.DOWNLOADING && status != MjDownloadStatus.WAITING) {
                downloader.start(info.url, info.path, info.cacheType);
            }
        }
    }

    public void cleanBtns() {
        progressViews.clear();
    }

    public void startDownload(String url, IAddDownloadListener listener) {
        startDownload(url, null, listener);
    }

    /** Adds the url to the downloads under the name (null: from the url); a zip (tour package) goes to roamPath. */
    public void startDownload(String url, String name, IAddDownloadListener listener) {
        DownloadInfo info = getInfoByUrl(url);
        // An unfinished row refuses the request. A finished row refuses it too while its file
        // exists; otherwise the row is deleted and the url downloaded anew.
        if (info != null && info.status != MjDownloadStatus.COMPLETE) {
            listener.addFailByDownloading();
            return;
        }
        if (info != null && FileUtils.exist(info.path)) {
            listener.addFailByDownloaded();
            return;
        }
        if (info != null) {
            sqliteManager.deleteDownload(info.id);
        }
        // Name and extension come from the last url segment. tour.zip gives name tour, ext .zip,
        // type 1 and a path under roamPath. README gets no ext, .hidden keeps its whole name, and
        // a missing segment gives download.
        String segment = Uri.parse(url).getLastPathSegment();
        segment = segment == null ? "download" : segment;
        int dot = segment.lastIndexOf('.');
        String ext = dot > 0 ? segment.substring(dot) : "";
        info = new DownloadInfo();
        info.url = url;
        info.name = name != null ? name : dot > 0 ? segment.substring(0, dot) : segment;
        info.type = ".zip".equalsIgnoreCase(ext) ? 1 : 0;
        // Slashes in a given name become underscores, so the file stays directly in its folder.
        info.path = (info.type == 1 ? roamPath : sdDownloadPath) + info.name.replace('/', '_') + ext;
        info.status = MjDownloadStatus.WAITING;
        info.addTime = System.currentTimeMillis();
        // The row is not saved yet; startCallback saves it. A second call before then replaces the
        // held row, and addOk only means the engine took the job.
        currentInfo = info;
        ZenraliaDownloader.getInstance().start(url, info.path, info.cacheType);
        listener.addOk();
    }
}
