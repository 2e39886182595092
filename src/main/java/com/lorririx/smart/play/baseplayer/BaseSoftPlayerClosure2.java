package com.lorririx.smart.play.baseplayer;

import com.ali.fixHelper;

class BaseSoftPlayerClosure2 implements Runnable {
    BaseSoftPlayer player;
    int height;
    int width;

    static {
        fixHelper.fixfunc(new int[]{6909, 6910});
    }

    /**
     * The constructor takes height before width, but setSurfaceSize receives width first, so keep
     * both orders in step when changing either signature.
     */
    BaseSoftPlayerClosure2(BaseSoftPlayer player, int height, int width) {
        this.player = player;
        this.height = height;
        this.width = width;
    }

    @Override
    public void run() {
        player.setSurfaceSize(width, height);
    }
}
