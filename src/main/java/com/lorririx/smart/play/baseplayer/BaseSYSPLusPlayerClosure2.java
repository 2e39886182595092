/*
 * Runnable that makes a BaseSYSPLusPlayer check whether its prepare event has been reported yet;
 * it is built so the check can be posted and run later.
 */
package com.lorririx.smart.play.baseplayer;

import com.ali.fixHelper;

class BaseSYSPLusPlayerClosure2 implements Runnable {
    BaseSYSPLusPlayer player;

    static {
        fixHelper.fixfunc(new int[]{5885, 5886});
    }

    BaseSYSPLusPlayerClosure2(BaseSYSPLusPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        player.checkHasReportPrepare();
    }
}
