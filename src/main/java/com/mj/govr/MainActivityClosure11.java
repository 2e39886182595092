package com.mj.govr;

import android.view.View;

import com.ali.fixHelper;

class MainActivityClosure11 implements View.OnClickListener {
    MainActivity activity;

    static {
        fixHelper.fixfunc(new int[]{9451, 9452});
    }

    MainActivityClosure11(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View view);
}
