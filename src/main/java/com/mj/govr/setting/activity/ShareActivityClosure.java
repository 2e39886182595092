/*
 * Facebook icon listener. It reads the link and title from the activity's bundle via access$2700
 * and passes them, with shareText(), to the FaceBookShareUtil that access$2900 returns.
 */
package com.mj.govr.setting.activity;

import android.view.View;

import com.ali.fixHelper;
import android.os.Bundle;

class ShareActivityClosure implements View.OnClickListener {
    ShareActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5491, 5492});
    }

    ShareActivityClosure(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public void onClick(View view) {
        Bundle extras = ShareActivity.access$2700(activity);
        ShareActivity.access$2900(activity).share(extras.getString(ShareActivity.EXTRA_LINK),
                extras.getString(ShareActivity.EXTRA_TITLE), activity.shareText());
    }
}
