package com.mj.govr.player.general.view;

import com.ali.fixHelper;

class SystemPlayerViewClosure17 implements Runnable {
    SystemPlayerView playerView;

    static {
        fixHelper.fixfunc(new int[]{3083, 3084});
    }

    SystemPlayerViewClosure17(SystemPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public native void run();
}
