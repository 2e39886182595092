package com.lorririx.smart.play.baseplayer;

import android.media.MediaPlayer;

import com.ali.fixHelper;

class BaseSysPlayerClosure4 implements MediaPlayer.OnPreparedListener {
    BaseSysPlayer player;

    static {
        fixHelper.fixfunc(new int[]{2447, 2448});
    }

    BaseSysPlayerClosure4(BaseSysPlayer baseSysPlayer) {
        this.player = baseSysPlayer;
    }

    @Override
    public native void onPrepared(MediaPlayer mediaPlayer);
}
