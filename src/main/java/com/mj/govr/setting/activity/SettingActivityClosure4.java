/*
 * Click listener holding one SettingActivity. Each tap on the view it is registered on passes that
 * activity to SettingActivity.access$3200.
 */
package com.mj.govr.setting.activity;

import android.view.View;

import com.ali.fixHelper;

class SettingActivityClosure4 implements View.OnClickListener {
    SettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5511, 5512});
    }

    SettingActivityClosure4(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void onClick(View view) {
        SettingActivity.access$3200(activity);
    }
}
