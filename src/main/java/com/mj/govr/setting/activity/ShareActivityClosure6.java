/*
 * Listener on the share_root backdrop that closes the share screen. Taps inside shareView stop
 * there because that view is clickable.
 */
package com.mj.govr.setting.activity;

import android.view.View;

import com.ali.fixHelper;

class ShareActivityClosure6 implements View.OnClickListener {
    ShareActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5341, 5342});
    }

    ShareActivityClosure6(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
