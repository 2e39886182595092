package com.mj.govr.setting.activity;

import android.view.View;

import com.ali.fixHelper;

class AboutActivityClosure implements View.OnClickListener {
    AboutActivity activity;

    static {
        fixHelper.fixfunc(new int[]{10, 11});
    }

    AboutActivityClosure(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View v);
}
