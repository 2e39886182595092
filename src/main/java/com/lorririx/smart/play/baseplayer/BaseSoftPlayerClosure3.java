/*
 * A Runnable that runs the player's checkHasReportPrepare, so the check can be handed to whatever
 * executes Runnables.
 */
package com.lorririx.smart.play.baseplayer;

import com.ali.fixHelper;

class BaseSoftPlayerClosure3 implements Runnable
{
    BaseSoftPlayer player;

    static {
        fixHelper.fixfunc(new int[]{6867, 6868});
    }

    BaseSoftPlayerClosure3(BaseSoftPlayer player)
    {
        this.player = player;
    }

    @Override
    public void run() {
        player.checkHasReportPrepare();
    }
}
