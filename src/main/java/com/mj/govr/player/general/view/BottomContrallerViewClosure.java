package com.mj.govr.player.general.view;

import com.ali.fixHelper;

class BottomContrallerViewClosure implements Runnable
{
  BottomContrallerView bottomContrallerView;

  static
  {
    fixHelper.fixfunc(new int[]{1909, 1910});
  }

  BottomContrallerViewClosure(BottomContrallerView bottomContrallerView)
  {
    this.bottomContrallerView = bottomContrallerView;
  }

  @Override
  public native void run();
}
