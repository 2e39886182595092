package com.lorririx.smart.play.baseplayer;

import android.media.MediaPlayer;

import com.ali.fixHelper;

class BaseSysPlayerClosure3 implements MediaPlayer.OnErrorListener {
    BaseSysPlayer player;

    static {
        fixHelper.fixfunc(new int[]{2091, 2092});
    }

    BaseSysPlayerClosure3(BaseSysPlayer baseSysPlayer) {
        this.player = baseSysPlayer;
    }

    @Override
    public native boolean onError(MediaPlayer mediaPlayer, int what, int extra);
}
