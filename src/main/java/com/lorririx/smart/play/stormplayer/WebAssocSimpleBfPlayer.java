/*
 * SimpleBfPlayer subclass that holds a P2P manager, a URL-resolving async task, a path and a
 * suffix. It natively overrides play, base-player and media-type switching, stop and the site
 * getter. Private helpers load the address, test for P2P, start P2P and stop caching, and playP2p
 * plays a given URL.
 */
package com.lorririx.smart.play.stormplayer;

import android.content.Context;
import android.os.AsyncTask;

import com.ali.fixHelper;
import com.lorririx.smart.core.P2P;
import com.lorririx.smart.play.view.StormSurface;

/**
 * 播放非暴风影音播放源的视频文件，和SimpleBfPlayer的区别在于支持P2P播放
 *  
 */
public class WebAssocSimpleBfPlayer extends SimpleBfPlayer {

	private P2P p2pManager;
	private CrackP2pUrlAsyncTask p2pUrlAsyncTask;
	/**
	 * Package-private, and a separate field from SimpleBfPlayer's private path, which this class
	 * cannot see.
	 */
	String path;
	private String suffix;

	static {
		fixHelper.fixfunc(new int[]{145, 146, 147, 148, 149, 150, 151, 152, 153, 154, 155});
	}

	public WebAssocSimpleBfPlayer(Context context, StormSurface sv, int basePlayerType) {
		super(context, sv, basePlayerType);
	}

	/**
	 * 加载播放地址
	 */
	private native void load();
	
	/**
	 * Public here, widening the protected _play declared in SimpleBfPlayer.
	 */
	@Override
	public native boolean _play(Object obj, int duration);
    
	@Override
	protected native boolean _switchBasePlayer(int basePlayerType);
    
	@Override
	protected native boolean _switchMediaType();
    
	@Override
	public native void stop();
    
    @Override
	public native String getSite();
    
    private native boolean isP2P();
    
    private native void startP2P(String url);
    
    private native void stopP2PCache();
	
    /**
     * 判断格式及播放
     * 
     * @param playUrl			播放地址
     */
    protected native boolean playP2p(String playUrl);
	
	/**
	 * AsyncTask whose doInBackground takes String parameters on a worker thread. Its String result
	 * reaches onPostExecute on the main thread as p2pPlayUrl. As a non-static inner class, it
	 * keeps a reference to its WebAssocSimpleBfPlayer.
	 */
	private class CrackP2pUrlAsyncTask extends
            AsyncTask<String, Void, String> {

        static {
            fixHelper.fixfunc(new int[]{3474, 3475, 3476, 3477, 3478, 3479});
        }

        @Override
        protected native String doInBackground(String... params);

        @Override
        protected native void onPostExecute(String p2pPlayUrl);
    }
}
