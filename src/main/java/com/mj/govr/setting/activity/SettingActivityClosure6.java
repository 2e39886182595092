package com.mj.govr.setting.activity;

import android.view.View;

import com.ali.fixHelper;

class SettingActivityClosure6 implements View.OnClickListener {
    SettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5594, 5595});
    }

    SettingActivityClosure6(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public native void onClick(View view);
}
