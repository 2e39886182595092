package com.mj.govr.player.qiu.activity;

import com.ali.fixHelper;
import com.mj.govr.player.general.interfaces.IChangeRoamChooseMenuListener;

class RoamActivityClosure4 implements IChangeRoamChooseMenuListener {
    RoamActivity activity;

    // Registers the native method implementations
    static {
        fixHelper.fixfunc(new int[]{1575, 1576});
    }

    RoamActivityClosure4(RoamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void changeChooseMenu(boolean show) {
        RoamActivity.access$2800(activity, show);
    }
}
