/*
 * Runnable created with a SystemPlayerViewClosure18 that only calls access$6300 on that listener's
 * player view.
 */
package com.mj.govr.player.general.view;

import com.ali.fixHelper;

class SystemPlayerViewClosure18x1 implements Runnable {
    /**
     * The listener that created this runnable; only its playerView field is used.
     */
    SystemPlayerViewClosure18 playerListener;

    static {
        fixHelper.fixfunc(new int[]{5089, 5090});
    }

    SystemPlayerViewClosure18x1(SystemPlayerViewClosure18 playerListener) {
        this.playerListener = playerListener;
    }

    @Override
    public void run() {
        SystemPlayerView.access$6300(playerListener.playerView);
    }
}
