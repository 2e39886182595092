package com.mj.govr.player.general.view;

import com.ali.fixHelper;

class SystemPlayerViewClosure5 implements Runnable {
    SystemPlayerView playerView;

    static {
        fixHelper.fixfunc(new int[]{4252, 4253});
    }

    SystemPlayerViewClosure5(SystemPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public native void run();
}
