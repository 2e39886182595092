package com.mj.govr.player.general.view;

import com.ali.fixHelper;

class SystemPlayerViewClosure6 implements Runnable {
    SystemPlayerView playerView;

    static {
        fixHelper.fixfunc(new int[]{4281, 4282});
    }

    SystemPlayerViewClosure6(SystemPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public native void run();
}
