package com.lorririx.smart.play.baseplayer;

import com.ali.fixHelper;

class BaseSYSPLusPlayerClosure3 implements Runnable {
    BaseSYSPLusPlayer player;
    byte[] iByte;
    int iStyle;
    String iText;

    static {
        fixHelper.fixfunc(new int[]{5733, 5734});
    }

    BaseSYSPLusPlayerClosure3(BaseSYSPLusPlayer player, int iStyle, byte[] iByte, String iText) {
        this.player = player;
        this.iStyle = iStyle;
        this.iByte = iByte;
        this.iText = iText;
    }

    @Override
    public native void run();
}
