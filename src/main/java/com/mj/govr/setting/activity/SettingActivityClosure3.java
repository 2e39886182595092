/*
 * Click listener holding one SettingActivity. Each tap on the view it is registered on passes that
 * activity to SettingActivity.access$2700.
 */
package com.mj.govr.setting.activity;

import android.view.View;

import com.ali.fixHelper;

class SettingActivityClosure3 implements View.OnClickListener {
    SettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5392, 5393});
    }

    SettingActivityClosure3(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void onClick(View view) {
        SettingActivity.access$2700(activity);
    }
}
