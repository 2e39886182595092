package com.mj.govr.player.general.view;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

class BottomContrallerViewClosure6 extends Handler
{
  BottomContrallerView bottomContrallerView;

  static
  {
    fixHelper.fixfunc(new int[]{1548, 1549});
  }

  BottomContrallerViewClosure6(BottomContrallerView bottomContrallerView)
  {
    this.bottomContrallerView = bottomContrallerView;
  }

  @Override
  public native void handleMessage(Message message);
}
