/*
 * Click listener holding one SettingActivity. Each tap resolves the facebook_page string resource
 * through that activity, then passes the activity and the string to SettingActivity.access$2900.
 */
package com.mj.govr.setting.activity;

import android.view.View;

import com.ali.fixHelper;
import com.mj.govr.R;

class SettingActivityClosure6 implements View.OnClickListener {
    SettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5594, 5595});
    }

    SettingActivityClosure6(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void onClick(View view) {
        SettingActivity.access$2900(activity, activity.getString(R.string.facebook_page));
    }
}
