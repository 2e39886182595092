/*
 * Click listener holding one SettingActivity. Each tap resolves the twitter_page string and passes
 * it to the same access$2900 that SettingActivityClosure6 uses with facebook_page.
 */
package com.mj.govr.setting.activity;

import android.view.View;

import com.ali.fixHelper;
import com.mj.govr.R;

class SettingActivityClosure7 implements View.OnClickListener {
    SettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5560, 5561});
    }

    SettingActivityClosure7(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void onClick(View view) {
        SettingActivity.access$2900(activity, activity.getString(R.string.twitter_page));
    }
}
