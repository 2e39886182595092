package com.mj.govr.player.qiu.activity;

import com.ali.fixHelper;
import com.jalvarix.viewcore.interfaces.IGLViewClickListener;

class QiuVideoActivityClosure2 implements IGLViewClickListener {
    QiuVideoActivity activity;

    // Registers the native method implementations
    static {
        fixHelper.fixfunc(new int[]{8843, 8844});
    }

    QiuVideoActivityClosure2(QiuVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void click();
}
