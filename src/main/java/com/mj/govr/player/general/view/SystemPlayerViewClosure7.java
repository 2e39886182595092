/*
 * Runnable that restarts playback from the start: it calls access$5700, seeks the player from
 * access$6000 to 0 and starts playing.
 */
package com.mj.govr.player.general.view;

import com.ali.fixHelper;

class SystemPlayerViewClosure7 implements Runnable {
    SystemPlayerView playerView;

    static {
        fixHelper.fixfunc(new int[]{4180, 4181});
    }

    SystemPlayerViewClosure7(SystemPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public void run() {
        SystemPlayerView.access$5700(playerView);
        // seekTo(0) comes before startPlay, so playback begins at position 0.
        SystemPlayerView.access$6000(playerView).seekTo(0);
        playerView.startPlay();
    }
}
