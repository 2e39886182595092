/*
 * Receives the finished scan result. It stores the list first, because finishScan regroups folders
 * from the stored videos.
 */
package com.mj.govr.local.activity;

import com.ali.fixHelper;
import com.mj.govr.local.bean.LocalVideoBean;
import com.mj.govr.local.interfaces.IScanListener;

import java.util.ArrayList;

class LocalActivityClosure3 implements IScanListener {
    LocalActivity activity;

    static {
      fixHelper.fixfunc(new int[]{9541, 9542});
    }
    
    LocalActivityClosure3(LocalActivity activity)
    {
      this.activity = activity;
    }
    
    @Override
    public void scanFinish(ArrayList<LocalVideoBean> videos) {
      LocalActivity.access$3800(activity, videos);
      LocalActivity.access$3300(activity);
    }
  }
