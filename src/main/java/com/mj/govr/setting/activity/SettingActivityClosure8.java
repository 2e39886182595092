package com.mj.govr.setting.activity;

import android.view.View;

import com.ali.fixHelper;

class SettingActivityClosure8 implements View.OnClickListener {
    SettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{3972, 3973});
    }

    SettingActivityClosure8(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public native void onClick(View view);
}
