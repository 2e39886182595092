package com.mj.govr.player.general.view;

import com.ali.fixHelper;

class SystemPlayerViewClosure12 implements Runnable {
    SystemPlayerView playerView;

    static {
        fixHelper.fixfunc(new int[]{3260, 3261});
    }

    SystemPlayerViewClosure12(SystemPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public native void run();
}
