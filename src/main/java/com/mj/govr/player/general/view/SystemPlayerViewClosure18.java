/*
 * Relays player events to SystemPlayerView: completion, error and prepared are posted to the
 * view's handler as separate runnables, buffering start and end show and hide the loading
 * indicator, and a finished seek hides loading and resumes playback if the view was playing.
 */
package com.mj.govr.player.general.view;

import android.media.MediaPlayer;
import com.ali.fixHelper;
import com.jalvarix.viewcore.interfaces.IGLPlayerListener;
import com.jalvarix.viewcore.view.GLPlayerView;

class SystemPlayerViewClosure18 implements IGLPlayerListener {
    SystemPlayerView playerView;

    static {
        fixHelper.fixfunc(new int[]{3134, 3135, 3136, 3137, 3138, 3139});
    }

    SystemPlayerViewClosure18(SystemPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public void onCompletion(GLPlayerView player) {
        SystemPlayerView.access$5200(playerView).post(new SystemPlayerViewClosure18x2(this));
    }

    @Override
    public boolean onError(GLPlayerView player, int what) {
        SystemPlayerView.access$5200(playerView).post(new SystemPlayerViewClosure18x3(this));
        return true;
    }

    @Override
    public boolean onInfo(GLPlayerView player, int what, Object extra) {
        // Buffering codes toggle loading; every other info code is accepted and ignored.
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            SystemPlayerView.access$5900(playerView);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            SystemPlayerView.access$5700(playerView);
        }
        return true;
    }

    @Override
    public void onPrepared(GLPlayerView player) {
        SystemPlayerView.access$5200(playerView).post(new SystemPlayerViewClosure18x1(this));
    }

    @Override
    public void onSeekComplete(GLPlayerView player) {
        SystemPlayerView.access$5700(playerView);
        // Status 1 is what startPlay sets, so a seek made while paused leaves playback paused.
        if (playerView.getPlayStatus() == 1) {
            SystemPlayerView.access$6000(playerView).start();
        }
    }
}
