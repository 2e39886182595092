/*
 * Tapping the empty-list text starts a new scan, but only when no scan is running.
 */
package com.mj.govr.local.activity;

import android.view.View;

import com.ali.fixHelper;

class LocalActivityClosure6 implements View.OnClickListener {
    LocalActivity activity;

    static {
      fixHelper.fixfunc(new int[]{9567, 9568});
    }

    LocalActivityClosure6(LocalActivity activity)
    {
      this.activity = activity;
    }

    @Override
    public void onClick(View v) {
      if (!LocalActivity.access$3600(activity)) {
        LocalActivity.access$3900(activity);
      }
    }
  }
