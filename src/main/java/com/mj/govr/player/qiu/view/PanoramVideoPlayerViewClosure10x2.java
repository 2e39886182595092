package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;

class PanoramVideoPlayerViewClosure10x2
  implements Runnable
{
  PanoramVideoPlayerViewClosure10 callback;

  static {
    fixHelper.fixfunc(new int[]{946, 947});
  }

  PanoramVideoPlayerViewClosure10x2(PanoramVideoPlayerViewClosure10 callback) {
    this.callback = callback;
  }

  @Override
  public native void run();
}
