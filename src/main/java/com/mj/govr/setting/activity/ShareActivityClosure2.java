package com.mj.govr.setting.activity;

import android.view.View;

import com.ali.fixHelper;

class ShareActivityClosure2 implements View.OnClickListener {
    ShareActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5450, 5451});
    }

    ShareActivityClosure2(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public native void onClick(View view);
}
