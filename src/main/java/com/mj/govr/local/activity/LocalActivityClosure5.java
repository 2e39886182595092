/*
 * Opens the MoreDialogActivity screen when the more icon is tapped.
 */
package com.mj.govr.local.activity;

import android.view.View;

import com.ali.fixHelper;
import android.content.Intent;

class LocalActivityClosure5 implements View.OnClickListener {
    LocalActivity activity;

    static {
      fixHelper.fixfunc(new int[]{9593, 9594});
    }

    LocalActivityClosure5(LocalActivity activity)
    {
      this.activity = activity;
    }


    @Override
    public void onClick(View v) {
      activity.startActivity(new Intent(activity, MoreDialogActivity.class));
    }
  }
