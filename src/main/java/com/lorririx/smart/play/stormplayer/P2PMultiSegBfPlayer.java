/*
 * MutilSegBfPlayer subclass that adds fields for a P2P manager, a download-state listener, the
 * path being cached, a restart flag, a BfPlayerDBHelper and a segment time. It gives native bodies
 * to most segment, ad, position and lifecycle hooks. Because the parent's seekTo is final, seeking
 * still runs in MutilSegBfPlayer, while initSegment, playSeg, getDuration and getCurrentPosition
 * come from this class.
 */
package com.lorririx.smart.play.stormplayer;

import android.content.Context;

import com.ali.fixHelper;
import com.lorririx.smart.core.P2P;
import com.lorririx.smart.domain.SubItem;
import com.lorririx.smart.domain.WebItem;
import com.lorririx.smart.play.baseplayer.BasePlayer;
import com.lorririx.smart.play.db.BfPlayerDBHelper;
import com.lorririx.smart.play.view.StormSurface;

/**
 * P2P真跳段播放器
 */
public class P2PMultiSegBfPlayer extends MutilSegBfPlayer{
    
    /**
     * Declared as the interface that P2PMultiSegBfPlayerClosure implements; that class holds a
     * reference to a P2PMultiSegBfPlayer.
     */
    private P2P.P2PDownloadStateListener mP2PDownloadStateListener;
    private P2P p2pManager;
    private String curCachingP2PPath;
    private boolean isRestartP2P;
    private BfPlayerDBHelper dbHelper;
    
    private int segTime;

    static {
        fixHelper.fixfunc(new int[]{8938, 8939, 8940, 8941, 8942, 8943, 8944, 8945, 8946, 8947, 8948, 8949, 8950, 8951,
                8952, 8953, 8954, 8955, 8956, 8957, 8958, 8959, 8960, 8961, 8962, 8963, 8964, 8965});
    }
    
    /**
     * Passes the base player type through MutilSegBfPlayer unchanged, with no remapping.
     */
    public P2PMultiSegBfPlayer(Context context, StormSurface sv, int basePlayerType) {
        super(context, sv, basePlayerType);
    }

    private native void init();
    
    private native void stopP2PCache();
    
    private native void startP2PCache(String p2pPlayUrl, int position);
    
    private native void startP2P(String p2pPlayUrl);
    
    private native void saveP2PSegDuration();
    
	private native void getP2PSegDuration(Object obj);
    
    @Override
	protected native boolean _switchBasePlayer(int basePlayerType);
    
    @Override
	protected native boolean _switchDefinition(int definitionType);
    
    @Override
	protected native int getSubDuration(SubItem subItem);

    @Override
	protected native boolean crackWebItem(WebItem webItem);
    
    /**
     * Overrides the parent's segment entry point; the boolean fills the slot the parent calls
     * isdVid3.
     */
    @Override
	protected native boolean initSegment(int segment, boolean completion);
    
    @Override
	protected native boolean _play(Object obj, int duration);
    
    @Override
	public native int getDuration();
    
    @Override
	protected native boolean playAd();

    @Override
	protected native boolean playSeg();
    
    @Override
	public native void start();
    
    @Override
	public native void stop();
    
    @Override
	public native void pause();
    
    @Override
	public native boolean reStartP2PMedia();
    
    @Override
	public native int getCurrentPosition();
    
	@Override
	protected native int getCurSegPosition();
    
    @Override
	public native void onInfo(int arg0, Object obj);
    
    @Override
	public native void onPrepared(BasePlayer mp);
    
    @Override
	public native void onError(BasePlayer mp, int i);
    
    @Override
    public native void onAdCompletion(BasePlayer mp);

    @Override
    public native boolean setSubTitleFilePath(String mSubTitleFilePath);
    
    @Override
	public native void onAdDownloadComplete(BasePlayer mp);
}
