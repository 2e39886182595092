package com.mj.govr.player.qiu.activity;

import com.ali.fixHelper;
import com.mj.govr.player.general.interfaces.ILoadRoamNextListener;

class RoamActivityClosure5 implements ILoadRoamNextListener {
    RoamActivity activity;

    // Registers the native method implementations
    static {
        fixHelper.fixfunc(new int[]{1607, 1608});
    }

    RoamActivityClosure5(RoamActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void chooseNext();
}
