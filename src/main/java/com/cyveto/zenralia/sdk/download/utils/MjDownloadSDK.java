/*
 * A static facade over the ZenraliaDownloader singleton. Most calls go straight to the engine in
 * the caller's process, but start sends a "start" intent to MjDownloadService, which runs the
 * download there. Call init first so the service keeps those settings; otherwise the service
 * initialises with its own defaults. stopAll stops the service, and the service's onDestroy
 * destroys the engine.
 */
package com.cyveto.zenralia.sdk.download.utils;

import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;
import com.cyveto.zenralia.ZenraliaDownloader;
import com.cyveto.zenralia.sdk.download.entity.NativeCallbackInfo;
import com.cyveto.zenralia.sdk.download.service.MjDownloadService;

public class MjDownloadSDK {
	private static final String TAG = "MjDownloadSDK";

    static {
        fixHelper.fixfunc(new int[]{2932, 2933});
    }

	/**
	 * The context is not used. The settings go directly to the engine, so a later start through
	 * the service sees isInit() and does not override them.
	 */
	public static void init(Context context, long minFreeSpace, long cacheSize, long timeout, long maxCount, int level, String path) {
		ZenraliaDownloader.getInstance().init(minFreeSpace, cacheSize, timeout, maxCount, level, path);
	}
	
	public static void addCallback(ZenraliaDownloader.DownloadCallback dc) {
		ZenraliaDownloader.getInstance().addCallback(dc);
	}
	
	public static void removeCallback(ZenraliaDownloader.DownloadCallback dc) {
		ZenraliaDownloader.getInstance().removeCallback(dc);
	}
	
	public static void removeAllCallback() {
		ZenraliaDownloader.getInstance().removeAllCallback();
	}
	
	public static void start(Context context, String url, String path, int catchType) {
		ZenraliaDownloader.logDebug(TAG, "------start one begin------");
		// With no context, no intent is sent, so no job starts and only a debug line is logged.
		if(context == null) {
			ZenraliaDownloader.getInstance();
			ZenraliaDownloader.logDebug(TAG, "context is null"+" return");
			return;
		}
		ZenraliaDownloader.logDebug(TAG, "context="+context.toString());
		ZenraliaDownloader.logTrace(TAG, "url="+url+" ,path="+path+" ,catchType="+catchType);
		// The download itself runs in MjDownloadService
		Intent intent = new Intent(context, MjDownloadService.class);
		intent.putExtra("method", "start");
		intent.putExtra("url", url);
		intent.putExtra("path", path);
		intent.putExtra("catchType", catchType);
		context.startService(intent);
	}
    
	public static void pause(long jobID) {
		ZenraliaDownloader.getInstance().pause(jobID);
	}

	private static void resume(long jobID) {
	}
	private static void stop(long jobID) {
	}
	
	public static void delete(long jobID) {
		ZenraliaDownloader.getInstance().delete(jobID);
	}
	
	public static int getStatus(long jobID) {
		return ZenraliaDownloader.getInstance().getStatus(jobID);
	}
	
    /**
     * Unlike the other members this is an instance method, so it needs an MjDownloadSDK object; it
     * calls the static JobGetLastErrorCode.
     */
    public long getLastErrorCode(long jobID) {
        return ZenraliaDownloader.JobGetLastErrorCode(jobID);
    }
    
    public static void cleanCache() {
    	ZenraliaDownloader.getInstance().cleanCache();
    }
    
    /**
     * Returns whatever the engine's query gives for this url, path and type.
     */
    public static NativeCallbackInfo queryInfo(String url, String path, int type) {
    	return ZenraliaDownloader.getInstance().query(url, path, type);
    }
    
    /**
     * Stopping the service triggers its onDestroy, which destroys the engine and resets hasInit. A
     * null context does nothing.
     */
    public static void stopAll(Context context) {
    	if(context != null) {
    		context.stopService(new Intent(context, MjDownloadService.class));
    	}
    }

    public MjDownloadSDK() {
    }
}
