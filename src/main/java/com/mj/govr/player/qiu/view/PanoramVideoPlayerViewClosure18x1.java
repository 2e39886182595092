package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;

class PanoramVideoPlayerViewClosure18x1
  implements Runnable
{
  PanoramVideoPlayerViewClosure18 listener;

  static {
    fixHelper.fixfunc(new int[]{2462, 2463});
  }

  PanoramVideoPlayerViewClosure18x1(PanoramVideoPlayerViewClosure18 listener) {
    this.listener = listener;
  }

  @Override
  public native void run();
}
