package com.mj.govr.player.general.view;

import com.ali.fixHelper;

class SystemPlayerViewClosure18x3 implements Runnable {
    SystemPlayerViewClosure18 playerListener;

    static {
        fixHelper.fixfunc(new int[]{5093, 5094});
    }

    SystemPlayerViewClosure18x3(SystemPlayerViewClosure18 playerListener) {
        this.playerListener = playerListener;
    }

    @Override
    public native void run();
}
