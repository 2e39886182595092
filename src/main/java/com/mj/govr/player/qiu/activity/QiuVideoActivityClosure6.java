package com.mj.govr.player.qiu.activity;

import android.view.View;

import com.ali.fixHelper;

class QiuVideoActivityClosure6 implements View.OnClickListener {
    QiuVideoActivity activity;

    // Registers the native method implementations
    static {
        fixHelper.fixfunc(new int[]{8579, 8580});
    }

    QiuVideoActivityClosure6(QiuVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View v);
}
