/*
 * Touch listener that reports press state to a SettingActivity. On ACTION_DOWN it passes the row
 * index that activity.rowIndex gives for the touched view to access$2800; on ACTION_UP or
 * ACTION_CANCEL it passes -1.
 */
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
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            SettingActivity.access$2800(activity, activity.rowIndex(view));
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            SettingActivity.access$2800(activity, -1);
        }
        // Returning false leaves the event unconsumed, so the view's own click handling still
        // runs.
        return false;
    }
}
