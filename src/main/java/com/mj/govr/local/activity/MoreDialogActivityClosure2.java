package com.mj.govr.local.activity;

import android.view.View;

import com.ali.fixHelper;

class MoreDialogActivityClosure2
  implements View.OnClickListener
{
   MoreDialogActivity activity;

  static {
    fixHelper.fixfunc(new int[]{3341, 3342});
  }
  
   MoreDialogActivityClosure2(MoreDialogActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view) {
    activity.finish();
  }
}
