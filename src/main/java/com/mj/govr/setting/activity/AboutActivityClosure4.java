package com.mj.govr.setting.activity;

import android.view.View;

import com.ali.fixHelper;

class AboutActivityClosure4 implements View.OnClickListener {
    AboutActivity activity;

    static {
        fixHelper.fixfunc(new int[]{358, 359});
    }

    AboutActivityClosure4(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View v);
}
