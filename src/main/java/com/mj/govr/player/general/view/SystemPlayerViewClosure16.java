/*
 * Runnable that recentres the view: it resets the head view of the access$3700 view and reports a
 * head move of zero to access$3500.
 */
package com.mj.govr.player.general.view;

import com.ali.fixHelper;

class SystemPlayerViewClosure16 implements Runnable {
    SystemPlayerView playerView;

    static {
        fixHelper.fixfunc(new int[]{3071, 3072});
    }

    SystemPlayerViewClosure16(SystemPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public void run() {
        // 重新看向正前方
        SystemPlayerView.access$3700(playerView).initHeadView();
        // Passing 0, 0 gives the access$3500 object the same zeroed position as the reset view.
        SystemPlayerView.access$3500(playerView).onHeadMove(0, 0);
    }
}
