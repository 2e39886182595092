package com.mj.govr.player.general.view;

import com.ali.fixHelper;

class SystemPlayerViewClosure16 implements Runnable {
    SystemPlayerView playerView;

    static {
        fixHelper.fixfunc(new int[]{3071, 3072});
    }

    SystemPlayerViewClosure16(SystemPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public native void run();
}
