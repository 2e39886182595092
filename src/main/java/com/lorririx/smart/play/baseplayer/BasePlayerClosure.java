/*
 * Runnable that captures a BasePlayer when it is built, so that work on that player can be posted,
 * for example to its Handler, and run later.
 */
package com.lorririx.smart.play.baseplayer;

import com.ali.fixHelper;

class BasePlayerClosure implements Runnable {
    /**
     * Package-visible and not final, so it can be reassigned after construction.
     */
    BasePlayer player;

    static {
        fixHelper.fixfunc(new int[]{4773, 4774});
    }

    BasePlayerClosure(BasePlayer player) {
        this.player = player;
    }

    @Override
    public native void run();
}
