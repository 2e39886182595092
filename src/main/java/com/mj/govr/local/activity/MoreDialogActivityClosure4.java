/*
 * Opens the SMB share screen and closes the more dialog.
 */
package com.mj.govr.local.activity;

import android.content.Intent;
import android.view.View;

import com.ali.fixHelper;
import com.mj.govr.SMBshare.activity.SMBshareActivirty;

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
  public void onClick(View view) {
    activity.startActivity(new Intent(activity, SMBshareActivirty.class));
    activity.finish();
  }
}
