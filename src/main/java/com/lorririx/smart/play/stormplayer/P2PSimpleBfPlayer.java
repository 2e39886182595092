/*
 * SimpleBfPlayer variant that holds a P2P manager, the path being cached and a restart flag.
 * Private native helpers start P2P playback, start caching from a position, and stop caching. It
 * natively overrides play, base-player, definition and media-type switching, stop, P2P restart,
 * and the prepared and error callbacks. It has no download-state listener or database helper
 * field.
 */
package com.lorririx.smart.play.stormplayer;

import android.content.Context;

import com.ali.fixHelper;
import com.lorririx.smart.core.P2P;
import com.lorririx.smart.play.baseplayer.BasePlayer;
import com.lorririx.smart.play.view.StormSurface;

public class P2PSimpleBfPlayer extends SimpleBfPlayer {
    
    private P2P p2pManager;

    private String curCachingP2PPath;
    private boolean isRestartP2P;

    static {
        fixHelper.fixfunc(new int[]{7457, 7458, 7459, 7460, 7461, 7462, 7463, 7464, 7465, 7466, 7467, 7468});
    }

    /**
     * Passes the base player type through SimpleBfPlayer unchanged.
     */
    public P2PSimpleBfPlayer(Context context, StormSurface sv, int basePlayerType) {
        super(context, sv, basePlayerType);
    }

    private native void stopP2PCache();
    
    private native void startP2PCache(String p2pPlayUrl, int position);
    
    private native void startP2P(String p2pPlayUrl);
    
	@Override
	protected native boolean _play(Object obj, int duration);
    
	@Override
	protected native boolean _switchBasePlayer(int basePlayerType);
    
	@Override
	protected native boolean _switchDefinition(int definitionType);
    
	@Override
	protected native boolean _switchMediaType();
    
    @Override
	public native void stop();
    
    @Override
	public native boolean reStartP2PMedia();
    
    @Override
    public native void onPrepared(BasePlayer mp);
    
    @Override
    public native void onError(BasePlayer mp, int i);
}
