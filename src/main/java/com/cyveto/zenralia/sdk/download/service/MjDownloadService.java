package com.cyveto.zenralia.sdk.download.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.ali.fixHelper;

public class MjDownloadService extends Service {
	private static final String TAG = "MjDownloadService";
	private boolean hasInit = false;

    static {
        fixHelper.fixfunc(new int[]{9703, 9704, 9705, 9706, 9707, 9708, 9709, 9710, 9711, 9712, 9713, 9714});
    }
		
	@Override
	public native IBinder onBind(Intent intent);
	@Override
	public native void onRebind(Intent intent);
    @Override
    public native boolean onUnbind(Intent intent);
    @Override
    public native void onCreate();
    @Override
    public native int onStartCommand(Intent intent, int flags, int startId);
    @Override
    public native void onDestroy();
    
    @Override
    public native void onTaskRemoved(Intent rootIntent);
    
    @Override
    public native void onLowMemory();
    @Override
    public native void onTrimMemory(int level);
    
    private native void init(Intent intent);
    private native void start(Intent intent);

    public MjDownloadService() {
    }
}
