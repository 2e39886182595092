/*
 * TimerTask that adds one tick per run to playerView.mCount and sends message 1, the code that
 * SystemPlayerViewClosure2 reacts to, through the handler from access$5200.
 */
package com.mj.govr.player.general.view;

import com.ali.fixHelper;

import java.util.TimerTask;

class SystemPlayerViewClosure3 extends TimerTask {
    SystemPlayerView playerView;

    static {
        fixHelper.fixfunc(new int[]{4300, 4301});
    }

    SystemPlayerViewClosure3(SystemPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public void run() {
        // mCount is incremented before the message is sent, so the handler sees the new count.
        playerView.mCount++;
        SystemPlayerView.access$5200(playerView).sendEmptyMessage(1);
    }
}
