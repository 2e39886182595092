package com.mj.govr.player.general.view;

import com.ali.fixHelper;

class SystemPlayerViewClosure implements Runnable {
    SystemPlayerView playerView;

    static {
        fixHelper.fixfunc(new int[]{4328, 4329});
    }

    SystemPlayerViewClosure(SystemPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public native void run();
}
