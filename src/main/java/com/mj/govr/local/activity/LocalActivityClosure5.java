package com.mj.govr.local.activity;

import android.view.View;

import com.ali.fixHelper;

class LocalActivityClosure5 implements View.OnClickListener {
    LocalActivity activity;

    static {
      fixHelper.fixfunc(new int[]{9593, 9594});
    }

    LocalActivityClosure5(LocalActivity activity)
    {
      this.activity = activity;
    }


    @Override
    public native void onClick(View v);
  }
