/*
 * Click listener bound to one SettingActivity that closes that activity by calling its finish()
 * each time the registered view is tapped.
 */
package com.mj.govr.setting.activity;

import android.view.View;

import com.ali.fixHelper;

class SettingActivityClosure implements View.OnClickListener {
    SettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5370, 5371});
    }

    SettingActivityClosure(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
