package com.mj.govr.player.qiu.activity;

import com.ali.fixHelper;
import com.jalvarix.viewcore.interfaces.IGLViewClickListener;

class RoamActivityClosure implements IGLViewClickListener {
    RoamActivity activity;

    // Registers the native method implementations
    static {
        fixHelper.fixfunc(new int[]{1924, 1925});
    }

    RoamActivityClosure(RoamActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void click();
}
