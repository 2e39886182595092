/*
 * Forwards MediaPlayer info events unchanged to the BaseSysPlayer's listener, giving the wrapper
 * player as the source instead of the MediaPlayer.
 */
package com.lorririx.smart.play.baseplayer;

import android.media.MediaPlayer;

import com.ali.fixHelper;

class BaseSysPlayerClosure implements MediaPlayer.OnInfoListener {
    BaseSysPlayer player;

    static {
        fixHelper.fixfunc(new int[]{2009, 2010});
    }

    BaseSysPlayerClosure(BaseSysPlayer baseSysPlayer) {
        this.player = baseSysPlayer;
    }

    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        if (player.getListener() != null) {
            player.getListener().onInfo(player, what, extra);
        }
        // Returning true reports the info as handled to MediaPlayer, even when no listener is set.
        return true;
    }
}
