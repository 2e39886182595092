package com.mj.govr;

import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

class MainActivityClosure2 implements View.OnTouchListener {
    MainActivity activity;

    static {
        fixHelper.fixfunc(new int[]{2400, 2401});
    }

    MainActivityClosure2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public native boolean onTouch(View view, MotionEvent e);
}
