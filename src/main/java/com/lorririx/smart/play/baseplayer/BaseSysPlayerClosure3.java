/*
 * Turns any MediaPlayer error into the player's own onError with the fixed code
 * ERR_SYS_ERRORNOTIFY, so what and extra are not passed on.
 */
package com.lorririx.smart.play.baseplayer;

import android.media.MediaPlayer;

import com.ali.fixHelper;
import com.lorririx.smart.play.call.IBfPlayerConstant;

class BaseSysPlayerClosure3 implements MediaPlayer.OnErrorListener {
    BaseSysPlayer player;

    static {
        fixHelper.fixfunc(new int[]{2091, 2092});
    }

    BaseSysPlayerClosure3(BaseSysPlayer baseSysPlayer) {
        this.player = baseSysPlayer;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        player.onError(IBfPlayerConstant.IErrCode.ERR_SYS_ERRORNOTIFY);
        // Returning true marks the error as handled, so MediaPlayer does not also call its
        // completion listener for it.
        return true;
    }
}
