/*
 * Delivers one subtitle entry to the player's listener as an INFO_SUBTITLE_TEXT info event when
 * run.
 */
package com.lorririx.smart.play.baseplayer;

import com.ali.fixHelper;
import com.lorririx.smart.play.call.IBfPlayerConstant;

class BaseSoftPlayerClosure4 implements Runnable {
    BaseSoftPlayer player;
    byte[] iByte;
    int iStyle;
    String iText;

    static {
        fixHelper.fixfunc(new int[]{6851, 6852});
    }

    BaseSoftPlayerClosure4(BaseSoftPlayer player, int iStyle, byte[] iByte, String iText) {
        this.player = player;
        this.iStyle = iStyle;
        this.iByte = iByte;
        this.iText = iText;
    }

    @Override
    public void run() {
        // The listener is read at run time, so if none is set by then the subtitle is dropped
        // without error.
        if (player.getListener() != null) {
            // iText wins when non-null; otherwise iByte is decoded with the platform default
            // charset, and if both are null an empty string is sent.
            player.getListener().onInfo(player, IBfPlayerConstant.IOnInfoType.INFO_SUBTITLE_TEXT, iText != null ? iText : iByte == null ? "" : new String(iByte));
        }
    }
}
