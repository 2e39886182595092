package com.mj.govr.setting.activity;

import android.view.View;

import com.ali.fixHelper;

class ShareActivityClosure implements View.OnClickListener {
    ShareActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5491, 5492});
    }

    ShareActivityClosure(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public native void onClick(View view);
}
