package com.mj.govr.player.general.view;

import com.ali.fixHelper;

class SystemPlayerViewClosure10x2 implements Runnable {
    SystemPlayerViewClosure10 callback;

    static {
        fixHelper.fixfunc(new int[]{3681, 3682});
    }

    SystemPlayerViewClosure10x2(SystemPlayerViewClosure10 callback) {
        this.callback = callback;
    }

    @Override
    public native void run();
}
