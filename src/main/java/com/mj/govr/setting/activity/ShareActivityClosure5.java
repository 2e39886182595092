package com.mj.govr.setting.activity;

import android.view.View;

import com.ali.fixHelper;

class ShareActivityClosure5 implements View.OnClickListener {
    ShareActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5362, 5363});
    }

    ShareActivityClosure5(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public native void onClick(View view);
}
