/*
 * Dropbox option of the more dialog. It saves the shared DropboxUtil into the activity, so
 * onResume can finish a sign-in. A linked account goes straight to the Dropbox files and the
 * dialog closes.
 */
package com.mj.govr.local.activity;

import android.view.View;

import com.ali.fixHelper;
import android.content.Intent;
import com.mj.govr.dropbox.activity.DropboxActivity;
import com.mj.govr.dropbox.utils.DropboxUtil;

class MoreDialogActivityClosure3 implements View.OnClickListener {
   MoreDialogActivity activity;

  static {
    fixHelper.fixfunc(new int[]{3580, 3581});
  }
  
    MoreDialogActivityClosure3(MoreDialogActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view) {
    DropboxUtil dropboxUtil = MoreDialogActivity.access$2800(activity, DropboxUtil.getInstance(activity.getApplicationContext()));
    if (dropboxUtil.isLinked()) {
      activity.startActivity(new Intent(activity, DropboxActivity.class));
      activity.finish();
    } else {
      // Sign-in leaves the app. MoreDialogActivity.onResume completes it when the user comes back.
      MoreDialogActivity.access$2700(activity).startOAuth2();
    }
  }
}
