/*
 * Relays MediaPlayer playback completion to the BaseSysPlayer's listener, passing the wrapper
 * player rather than the MediaPlayer.
 */
package com.lorririx.smart.play.baseplayer;

import android.media.MediaPlayer;

import com.ali.fixHelper;

class BaseSysPlayerClosure2 implements MediaPlayer.OnCompletionListener {
    BaseSysPlayer player;

    static {
        fixHelper.fixfunc(new int[]{2132, 2133});
    }

    BaseSysPlayerClosure2(BaseSysPlayer baseSysPlayer) {
        this.player = baseSysPlayer;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // With no listener attached, the completion event is dropped.
        if (player.getListener() != null) {
            player.getListener().onCompletion(player);
        }
    }
}
