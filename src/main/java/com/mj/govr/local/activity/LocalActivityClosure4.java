/*
 * Progress callback during a scan. It only redraws the video list, and the list it is passed is
 * not used.
 */
package com.mj.govr.local.activity;

import com.ali.fixHelper;
import com.mj.govr.local.bean.LocalVideoBean;
import com.mj.govr.local.interfaces.IScanDetailListener;

import java.util.ArrayList;

class LocalActivityClosure4
  implements IScanDetailListener
{
   LocalActivity activity;

  static {
    fixHelper.fixfunc(new int[]{9474, 9475});
  }
  
  LocalActivityClosure4(LocalActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void scanDetailCallBack(ArrayList<LocalVideoBean> videos) {
    LocalActivity.access$3200(activity).notifyDataSetChanged();
  }
}
