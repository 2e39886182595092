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
    public native void onClick(View v);
  }
