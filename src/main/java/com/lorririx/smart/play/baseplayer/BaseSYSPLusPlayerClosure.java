package com.lorririx.smart.play.baseplayer;

import com.ali.fixHelper;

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
    public native void run();
}
