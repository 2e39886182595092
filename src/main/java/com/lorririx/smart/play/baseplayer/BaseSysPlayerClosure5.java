/*
 * Forwards MediaPlayer seek completion to the player's onSeekToComplete, so seek handling stays in
 * BaseSysPlayer.
 */
package com.lorririx.smart.play.baseplayer;

import android.media.MediaPlayer;

import com.ali.fixHelper;

class BaseSysPlayerClosure5 implements MediaPlayer.OnSeekCompleteListener {
    BaseSysPlayer player;

    static {
        fixHelper.fixfunc(new int[]{2416, 2417});
    }

    BaseSysPlayerClosure5(BaseSysPlayer baseSysPlayer) {
        this.player = baseSysPlayer;
    }

    @Override
    public void onSeekComplete(MediaPlayer mediaPlayer) {
        player.onSeekToComplete();
    }
}
