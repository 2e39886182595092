package com.mj.govr.player.general.view;

import com.ali.fixHelper;

class SystemPlayerViewClosure4 implements Runnable {
    SystemPlayerView playerView;

    static {
        fixHelper.fixfunc(new int[]{4322, 4323});
    }

    SystemPlayerViewClosure4(SystemPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public native void run();
}
