/*
 * Runnable that copies the boolean from access$4800 into setGroyEnable on the view from
 * access$3700.
 */
package com.mj.govr.player.general.view;

import com.ali.fixHelper;

class SystemPlayerViewClosure15 implements Runnable {
    SystemPlayerView playerView;

    static {
        fixHelper.fixfunc(new int[]{3011, 3012});
    }

    SystemPlayerViewClosure15(SystemPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public void run() {
        // The value is read when the runnable runs, not when it is created, so the latest setting
        // is applied.
        SystemPlayerView.access$3700(playerView).setGroyEnable(SystemPlayerView.access$4800(playerView));
    }
}
