package com.mj.govr.local.activity;

import android.content.Intent;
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
    // the local folders: the local screen below this dialog, or a new one when opened from home
    activity.startActivity(new Intent(activity, LocalActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    activity.finish();
  }
}
