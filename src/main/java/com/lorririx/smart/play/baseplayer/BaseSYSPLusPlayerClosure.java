/*
 * Runnable that seeks the PlayerCore instance for the player's activity to a fixed position. It
 * captures both the player and the position when it is built, so the seek can be posted and run
 * later.
 */
package com.lorririx.smart.play.baseplayer;

import com.ali.fixHelper;
import com.lorririx.smart.core.PlayerCore;

class BaseSYSPLusPlayerClosure implements Runnable {
    BaseSYSPLusPlayer player;
    int msec;

    static {
        fixHelper.fixfunc(new int[]{5793, 5794});
    }

    BaseSYSPLusPlayerClosure(BaseSYSPLusPlayer player, int msec) {
        this.player = player;
        this.msec = msec;
    }

    @Override
    public void run() {
        // The activity is read when run() executes, not when the closure is built.
        PlayerCore.getInstance(player.activity).SeekTo(msec);
    }
}
