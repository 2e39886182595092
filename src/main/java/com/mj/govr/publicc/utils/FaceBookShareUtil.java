package com.mj.govr.publicc.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.widget.FacebookDialog;

/** Shares a link through the Facebook share dialog and hands its result to the screen's callback. */
public class FaceBookShareUtil {
    private final Activity activity;
    private final FacebookDialog.Callback callback;
    private FacebookDialog.PendingCall pendingCall;

    public FaceBookShareUtil(Activity activity, Bundle savedState, FacebookDialog.Callback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void share(String link, String title, String description) {
        try {
            pendingCall = new FacebookDialog.ShareDialogBuilder(activity).setLink(link).setName(title)
                    .setDescription(description).build().present();
        } catch (ActivityNotFoundException e) {
            callback.onError(null, e, null);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (FacebookDialog.handleActivityResult(pendingCall, requestCode, resultCode, data, callback)) {
            pendingCall = null;
        }
    }

    public void onDestroy() {
        pendingCall = null;
    }
}
