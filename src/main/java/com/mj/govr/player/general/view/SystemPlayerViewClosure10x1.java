package com.mj.govr.player.general.view;

import com.ali.fixHelper;

class SystemPlayerViewClosure10x1 implements Runnable {
    SystemPlayerViewClosure10 callback;

    static {
        fixHelper.fixfunc(new int[]{3671, 3672});
    }

    SystemPlayerViewClosure10x1(SystemPlayerViewClosure10 callback) {
        this.callback = callback;
    }

    @Override
    public native void run();
}
