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
    public void onClick(View v) {
        // in the headset the whole screen is one button: it leaves VR
        QiuVideoActivity.access$2800(activity, false);
    }
}
