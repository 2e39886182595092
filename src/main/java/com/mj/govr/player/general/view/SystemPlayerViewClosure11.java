package com.mj.govr.player.general.view;

import com.ali.fixHelper;

class SystemPlayerViewClosure11 implements Runnable {
    SystemPlayerView playerView;

    static {
        fixHelper.fixfunc(new int[]{3172, 3173});
    }

    SystemPlayerViewClosure11(SystemPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public native void run();
}
