/*
 * Runs downloads for the shared ZenraliaDownloader engine inside an Android service, driven by the
 * "method" extra of each start intent: "init" configures the engine from the extras and "start"
 * begins a download, first initialising with default settings if neither this service nor the
 * engine is set up. The hasInit flag records whether this instance ran init; onDestroy destroys
 * the engine and clears it, so a later start initialises again. Removing the app's task stops the
 * service, and binding is not offered.
 */
package com.cyveto.zenralia.sdk.download.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.ali.fixHelper;
import com.cyveto.zenralia.ZenraliaDownloader;

public class MjDownloadService extends Service {
	private static final String TAG = "MjDownloadService";
	private boolean hasInit = false;

    static {
        fixHelper.fixfunc(new int[]{9703, 9704, 9705, 9706, 9707, 9708, 9709, 9710, 9711, 9712, 9713, 9714});
    }
		
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	@Override
	public void onRebind(Intent intent) {
		super.onRebind(intent);
	}
    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        ZenraliaDownloader.logDebug(TAG, "onCreate");
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent can be null, so it is guarded; a missing or unknown method does nothing.
        String method = intent == null ? null : intent.getStringExtra("method");
        if ("init".equals(method)) {
            init(intent);
        } else if ("start".equals(method)) {
            start(intent);
        }
        // Not sticky: if the system kills the service, it is not recreated to replay work.
        return START_NOT_STICKY;
    }
    @Override
    public void onDestroy() {
        ZenraliaDownloader.getInstance().destroy();
        hasInit = false;
        super.onDestroy();
    }
    
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        stopSelf();
    }
    
    @Override
    public void onLowMemory() {
        ZenraliaDownloader.logWarning(TAG, "onLowMemory");
    }
    @Override
    public void onTrimMemory(int level) {
        ZenraliaDownloader.logWarning(TAG, "onTrimMemory " + level);
    }
    
    private void init(Intent intent) {
        // engine settings from the extras; the job table and log go to "path" (default: the app's files)
        String path = intent.getStringExtra("path");
        // Defaults apply for missing extras, e.g. timeout 30000 and maxCount 3. The path extra is
        // used only for an "init" intent; when start() calls this, the method is "start" and that
        // path belongs to the download, so the engine gets getFilesDir() + "/mdk".
        ZenraliaDownloader.getInstance().init(intent.getLongExtra("minFreeSize", 0), intent.getLongExtra("cacheSize", 0),
                intent.getLongExtra("timeout", 30000), intent.getLongExtra("maxCount", 3), intent.getIntExtra("level", 0),
                path != null && "init".equals(intent.getStringExtra("method")) ? path : getFilesDir() + "/mdk");
        hasInit = true;
    }
    private void start(Intent intent) {
        // the engine may have been set up already (MjDownloadSDK.init): keep its settings
        if (!hasInit && !ZenraliaDownloader.getInstance().isInit()) {
            init(intent);
        }
        ZenraliaDownloader.getInstance().start(intent.getStringExtra("url"), intent.getStringExtra("path"),
                intent.getIntExtra("catchType", 0));
    }

    public MjDownloadService() {
    }
}
