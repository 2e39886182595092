package com.mj.govr.local.activity;

import android.view.View;

import com.ali.fixHelper;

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
  public native void onClick(View view);
}
