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
    public void click() {
        // 点击画面: 显示菜单栏, 重新计时隐藏
        RoamActivity.access$3000(activity).resetTimerCount();
    }
}
