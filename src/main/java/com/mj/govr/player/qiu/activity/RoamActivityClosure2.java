package com.mj.govr.player.qiu.activity;

import com.ali.fixHelper;
import com.mj.govr.player.general.interfaces.ILoadRoamListener;

class RoamActivityClosure2 implements ILoadRoamListener{
    RoamActivity activity;

    // Registers the native method implementations
    static {
        fixHelper.fixfunc(new int[]{1865, 1866});
    }

    RoamActivityClosure2(RoamActivity activity){
        this.activity = activity;
    }
    @Override
    public void loadRoam() {
        RoamActivity.access$3200(activity).post(new RoamActivityClosure2x1(this));
    }
}
