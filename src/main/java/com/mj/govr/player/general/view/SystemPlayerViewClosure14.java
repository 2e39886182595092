package com.mj.govr.player.general.view;

import com.ali.fixHelper;

class SystemPlayerViewClosure14 implements Runnable {
    SystemPlayerView playerView;

    static {
        fixHelper.fixfunc(new int[]{3302, 3303});
    }

    SystemPlayerViewClosure14(SystemPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public native void run();
}
