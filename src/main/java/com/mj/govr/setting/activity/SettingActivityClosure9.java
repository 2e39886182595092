package com.mj.govr.setting.activity;

import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

class SettingActivityClosure9 implements View.OnTouchListener {
    SettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{3943, 3944});
    }

    SettingActivityClosure9(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public native boolean onTouch(View view, MotionEvent motionEvent);
}
