package com.mj.govr.local.activity;

import android.view.View;

import com.ali.fixHelper;

class MoreDialogActivityClosure4
  implements View.OnClickListener
{
    MoreDialogActivity activity;

  static {
    fixHelper.fixfunc(new int[]{3558, 3559});
  }
  
    MoreDialogActivityClosure4(MoreDialogActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public native void onClick(View view);
}
