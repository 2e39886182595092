package com.mj.govr.setting.activity;

import android.view.View;

import com.ali.fixHelper;

class ShareActivityClosure4 implements View.OnClickListener {
    ShareActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5314, 5315});
    }

    ShareActivityClosure4(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public native void onClick(View view);
}
