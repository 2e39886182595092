package com.mj.govr.player.qiu.activity;

import android.view.View;

import com.ali.fixHelper;

class QiuVideoActivityClosure5 implements View.OnClickListener {
    QiuVideoActivity activity;

    // Registers the native method implementations
    static {
        fixHelper.fixfunc(new int[]{8541, 8542});
    }

    QiuVideoActivityClosure5(QiuVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View v);
}
