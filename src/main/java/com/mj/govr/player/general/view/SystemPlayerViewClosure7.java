package com.mj.govr.player.general.view;

import com.ali.fixHelper;

class SystemPlayerViewClosure7 implements Runnable {
    SystemPlayerView playerView;

    static {
        fixHelper.fixfunc(new int[]{4180, 4181});
    }

    SystemPlayerViewClosure7(SystemPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public native void run();
}
