package com.mj.govr.setting.activity;

import android.view.View;

import com.ali.fixHelper;

class ShareActivityClosure3 implements View.OnClickListener {
    ShareActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5324, 5325});
    }

    ShareActivityClosure3(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public native void onClick(View view);
}
