/*
 * Receives timed-text cues from MediaPlayer, stores a processed form of their text on the player
 * and forwards it to the listener as INFO_SUBTITLE_TEXT.
 */
package com.lorririx.smart.play.baseplayer;

import android.media.MediaPlayer;
import android.media.TimedText;

import com.ali.fixHelper;

import java.util.Arrays;
import com.lorririx.smart.play.call.IBfPlayerConstant;

class BaseSysPlayerClosure6 implements MediaPlayer.OnTimedTextListener {
    BaseSysPlayer player;

    static {
        fixHelper.fixfunc(new int[]{2517, 2518});
    }

    BaseSysPlayerClosure6(BaseSysPlayer baseSysPlayer) {
        this.player = baseSysPlayer;
    }

    @Override
    public void onTimedText(MediaPlayer mediaPlayer,  TimedText timedText) {
        // When access$300 returns false, the cue is ignored and neither the stored text nor the
        // listener is touched.
        if (!BaseSysPlayer.access$300(player)) {
            return;
        }
        // A null cue or a cue without text becomes an empty string, so split yields one empty line
        // instead of throwing.
        String text = timedText == null || timedText.getText() == null ? "" : timedText.getText();
        // The lines go as a list to access$200, and its result is stored through access$402; the
        // listener then gets that stored value via access$400.
        BaseSysPlayer.access$402(player, BaseSysPlayer.access$200(player, Arrays.asList(text.split("\n"))));
        if (player.getListener() != null) {
            player.getListener().onInfo(player, IBfPlayerConstant.IOnInfoType.INFO_SUBTITLE_TEXT, BaseSysPlayer.access$400(player));
        }
    }
}
