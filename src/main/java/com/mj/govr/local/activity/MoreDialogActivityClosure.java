/*
 * Closes the dialog when the area around its content is tapped.
 */
package com.mj.govr.local.activity;

import android.view.View;

import com.ali.fixHelper;

class MoreDialogActivityClosure implements View.OnClickListener {
    MoreDialogActivity activity;

    static {
      fixHelper.fixfunc(new int[]{3402, 3403});
    }
    
    MoreDialogActivityClosure(MoreDialogActivity activity)
    {
      this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
      activity.finish();
    }
  }
