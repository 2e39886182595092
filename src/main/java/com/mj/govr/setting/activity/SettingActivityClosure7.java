package com.mj.govr.setting.activity;

import android.view.View;

import com.ali.fixHelper;

class SettingActivityClosure7 implements View.OnClickListener {
    SettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5560, 5561});
    }

    SettingActivityClosure7(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public native void onClick(View view);
}
