/*
 * Receives P2P download-state events (prepared, complete, error, idle) for one
 * P2PMultiSegBfPlayer. The constructor stores the player in outer, and all four callbacks are
 * native.
 */
package com.lorririx.smart.play.stormplayer;

import com.ali.fixHelper;
import com.lorririx.smart.core.P2P;

class P2PMultiSegBfPlayerClosure implements P2P.P2PDownloadStateListener{
    
    /**
     * Package-private and not final; the constructor assigns it, and nothing in this class
     * reassigns it.
     */
    P2PMultiSegBfPlayer outer;

    static {
        fixHelper.fixfunc(new int[]{7132, 7133, 7134, 7135, 7136});
    }
    
    P2PMultiSegBfPlayerClosure(P2PMultiSegBfPlayer outer) {
        this.outer = outer;
    }
    @SuppressWarnings("static-access")
    @Override
    public native void onP2PPrepared(P2P p2pManager, int min);

    @SuppressWarnings("static-access")
    @Override
    public native void onP2PComplete(P2P p2pManager, int min);

    @SuppressWarnings("static-access")
    @Override
    public native void onP2PError(int min, P2P p2pManager, int p2pMode);

    @SuppressWarnings("static-access")
    @Override
    public native void p2pDownloadIdle(int p2pMode);
}
