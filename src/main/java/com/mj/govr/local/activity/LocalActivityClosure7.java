package com.mj.govr.local.activity;

import android.view.View;

import com.ali.fixHelper;

class LocalActivityClosure7 implements View.OnClickListener {
    LocalActivity activity;

    static {
      fixHelper.fixfunc(new int[]{5017, 5018});
    }

    LocalActivityClosure7(LocalActivity activity)
    {
      this.activity = activity;
    }

    @Override
    public native void onClick(View v);
  }
