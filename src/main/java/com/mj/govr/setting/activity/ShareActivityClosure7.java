/*
 * Facebook dialog callback stored as ShareActivity.shareCallback. onError shows share_failed and
 * leaves the screen open for another try; onComplete shows share_done and finishes the activity.
 * Neither method reads pendingCall or data.
 */
package com.mj.govr.setting.activity;

import android.os.Bundle;

import com.ali.fixHelper;
import com.mj.govr.R;
import android.widget.Toast;
import com.facebook.widget.FacebookDialog;

class ShareActivityClosure7 implements FacebookDialog.Callback {
    ShareActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5161, 5162, 5163});
    }

    ShareActivityClosure7(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public void onError(FacebookDialog.PendingCall pendingCall, Exception exception, Bundle data) {
        Toast.makeText(activity, R.string.share_failed, Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onComplete(FacebookDialog.PendingCall pendingCall, Bundle data) {
        Toast.makeText(activity, R.string.share_done, Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
