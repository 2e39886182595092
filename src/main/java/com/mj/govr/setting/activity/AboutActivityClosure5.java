package com.mj.govr.setting.activity;

import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

class AboutActivityClosure5 implements View.OnTouchListener {
    AboutActivity activity;

    static {
        fixHelper.fixfunc(new int[]{308, 309});
    }

    AboutActivityClosure5(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public native boolean onTouch(View v, MotionEvent event);
}
