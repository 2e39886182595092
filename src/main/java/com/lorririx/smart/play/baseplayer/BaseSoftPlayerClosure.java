/*
 * A Runnable that, when run, asks the PlayerCore instance obtained for the player's activity to
 * seek to the msec value captured at construction.
 */
package com.lorririx.smart.play.baseplayer;

import com.ali.fixHelper;
import com.lorririx.smart.core.PlayerCore;

class BaseSoftPlayerClosure implements Runnable {
    BaseSoftPlayer player;
    int msec;

    static {
        fixHelper.fixfunc(new int[]{6918, 6919});
    }

    BaseSoftPlayerClosure(BaseSoftPlayer player, int msec) {
        this.player = player;
        this.msec = msec;
    }

    @Override
    public void run() {
        PlayerCore.getInstance(player.activity).SeekTo(msec);
    }
}
