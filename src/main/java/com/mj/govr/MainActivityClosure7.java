package com.mj.govr;

import android.view.View;

import com.ali.fixHelper;

class MainActivityClosure7 implements View.OnClickListener {
    MainActivity activity;

    static {
        fixHelper.fixfunc(new int[]{2215, 2216});
    }

    MainActivityClosure7(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View view);
}
