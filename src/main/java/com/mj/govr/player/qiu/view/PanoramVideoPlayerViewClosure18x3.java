package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;

class PanoramVideoPlayerViewClosure18x3
  implements Runnable
{
  PanoramVideoPlayerViewClosure18 listener;

  static {
    fixHelper.fixfunc(new int[]{2406, 2407});
  }

  PanoramVideoPlayerViewClosure18x3(PanoramVideoPlayerViewClosure18 listener) {
    this.listener = listener;
  }

  @Override
  public native void run();
}
