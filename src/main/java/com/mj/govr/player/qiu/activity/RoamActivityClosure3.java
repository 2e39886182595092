package com.mj.govr.player.qiu.activity;

import com.ali.fixHelper;
import com.mj.govr.player.general.interfaces.IChangeVRListener;

class RoamActivityClosure3 implements IChangeVRListener{
    RoamActivity activity;

    // Registers the native method implementations
    static {
        fixHelper.fixfunc(new int[]{1879, 1880});
    }

    RoamActivityClosure3(RoamActivity activity){
        this.activity = activity;
    }
    @Override
    public native void changeVR(boolean vr);
}
