package com.mj.govr;

import android.view.View;

import com.ali.fixHelper;

class MainActivityClosure9 implements View.OnClickListener {
    MainActivity activity;

    static {
        fixHelper.fixfunc(new int[]{2068, 2069});
    }

    MainActivityClosure9(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View view);
}
