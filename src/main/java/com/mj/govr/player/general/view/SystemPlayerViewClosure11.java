/*
 * Runnable that gives the GLResetPlayFinishLayout from access$4000 the current recommendation list
 * from access$4200, then restarts its timer.
 */
package com.mj.govr.player.general.view;

import com.mj.govr.player.qiu.view.GLResetPlayFinishLayout;
import com.ali.fixHelper;

class SystemPlayerViewClosure11 implements Runnable {
    SystemPlayerView playerView;

    static {
        fixHelper.fixfunc(new int[]{3172, 3173});
    }

    SystemPlayerViewClosure11(SystemPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public void run() {
        GLResetPlayFinishLayout layout = SystemPlayerView.access$4000(playerView);
        // The list is set before resetTimer, so the layout already holds the fresh entries when
        // its countdown restarts.
        layout.setRecommendBean(SystemPlayerView.access$4200(playerView));
        layout.resetTimer();
    }
}
