/*
 * Runnable that takes down the play-finish layout from access$4000. It stops the layout's timer,
 * hides the layout and removes it from the view returned by access$3700.
 */
package com.mj.govr.player.general.view;

import com.mj.govr.player.qiu.view.GLResetPlayFinishLayout;
import com.ali.fixHelper;

class SystemPlayerViewClosure12 implements Runnable {
    SystemPlayerView playerView;

    static {
        fixHelper.fixfunc(new int[]{3260, 3261});
    }

    SystemPlayerViewClosure12(SystemPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public void run() {
        GLResetPlayFinishLayout layout = SystemPlayerView.access$4000(playerView);
        // The timer is released before removal, so the countdown is stopped before the layout
        // leaves its parent.
        layout.releaseTimer();
        layout.setVisible(false);
        SystemPlayerView.access$3700(playerView).removeView(layout);
    }
}
