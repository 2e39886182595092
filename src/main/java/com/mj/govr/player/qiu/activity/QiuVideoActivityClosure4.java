package com.mj.govr.player.qiu.activity;

import android.view.View;

import com.ali.fixHelper;

class QiuVideoActivityClosure4 implements View.OnClickListener {
    QiuVideoActivity activity;

    // Registers the native method implementations
    static {
        fixHelper.fixfunc(new int[]{8648, 8649});
    }

    QiuVideoActivityClosure4(QiuVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        QiuVideoActivity.access$2700(activity).setVisibility(View.GONE);
    }
}
