package com.mj.govr.setting.activity;

import android.os.Bundle;

import com.ali.fixHelper;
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
    public native void onError(FacebookDialog.PendingCall pendingCall, Exception exception, Bundle data);
    @Override
    public native void onComplete(FacebookDialog.PendingCall pendingCall, Bundle data) ;
}
