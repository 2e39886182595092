/*
 * Click listener that opens AboutActivity from the held SettingActivity with an explicit Intent.
 * It does not finish the settings activity, so pressing back returns to it.
 */
package com.mj.govr.setting.activity;

import android.content.Intent;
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
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, AboutActivity.class));
    }
}
