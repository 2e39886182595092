package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;

class PanoramVideoPlayerViewClosure10x1
  implements Runnable
{
  PanoramVideoPlayerViewClosure10 callback;

  static {
    fixHelper.fixfunc(new int[]{1043, 1044});
  }

  PanoramVideoPlayerViewClosure10x1(PanoramVideoPlayerViewClosure10 callback) {
    this.callback = callback;
  }

  @Override
  public native void run();
}
