package com.lorririx.smart.play.baseplayer;

import android.media.MediaPlayer;
import android.media.TimedText;

import com.ali.fixHelper;

class BaseSysPlayerClosure6 implements MediaPlayer.OnTimedTextListener {
    BaseSysPlayer player;

    static {
        fixHelper.fixfunc(new int[]{2517, 2518});
    }

    BaseSysPlayerClosure6(BaseSysPlayer baseSysPlayer) {
        this.player = baseSysPlayer;
    }

    @Override
    public native void onTimedText(MediaPlayer mediaPlayer,  TimedText timedText);
}
