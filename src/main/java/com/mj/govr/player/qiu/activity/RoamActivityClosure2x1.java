package com.mj.govr.player.qiu.activity;

import com.ali.fixHelper;

class RoamActivityClosure2x1 implements Runnable {
    RoamActivityClosure2 parent;

    // Registers the native method implementations
    static {
        fixHelper.fixfunc(new int[]{5375, 5376});
    }

    RoamActivityClosure2x1(RoamActivityClosure2 parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        RoamActivity activity = parent.activity;
        RoamActivity.access$3100(activity).setData(RoamActivity.access$3000(activity).getMenuList());
    }
}
