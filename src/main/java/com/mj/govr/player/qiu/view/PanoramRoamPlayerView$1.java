/*
 * MediaPlayer prepared listener that starts playback once preparation finishes, then calls
 * access$3000 on the roam player view with true.
 */
package com.mj.govr.player.qiu.view;

import android.media.MediaPlayer;

import com.ali.fixHelper;

class PanoramRoamPlayerView$1 implements MediaPlayer.OnPreparedListener {
    PanoramRoamPlayerView val$playerView;

    // Binds the native implementations of this class's methods
    static {
        fixHelper.fixfunc(new int[]{3388, 3389});
    }

    PanoramRoamPlayerView$1(PanoramRoamPlayerView playerView) {
        this.val$playerView = playerView;
    }

    /**
     * start is called only here, after preparation, because starting an unprepared Android
     * MediaPlayer is an illegal state.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        PanoramRoamPlayerView.access$3000(val$playerView, true);
    }
}
