/*
 * Runnable created with a SystemPlayerViewClosure18 that pauses playback, then calls access$3600
 * with true and access$5800 on the player view.
 */
package com.mj.govr.player.general.view;

import com.ali.fixHelper;

class SystemPlayerViewClosure18x2 implements Runnable {
    SystemPlayerViewClosure18 playerListener;

    static {
        fixHelper.fixfunc(new int[]{5082, 5083});
    }

    SystemPlayerViewClosure18x2(SystemPlayerViewClosure18 playerListener) {
        this.playerListener = playerListener;
    }

    @Override
    public void run() {
        SystemPlayerView view = playerListener.playerView;
        // pausePlay runs first, so the two following calls act on a paused player.
        view.pausePlay();
        SystemPlayerView.access$3600(view, true);
        SystemPlayerView.access$5800(view);
    }
}
