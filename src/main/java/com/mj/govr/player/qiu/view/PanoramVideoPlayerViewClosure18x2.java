package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;

class PanoramVideoPlayerViewClosure18x2
  implements Runnable
{
  PanoramVideoPlayerViewClosure18 listener;

  static {
    fixHelper.fixfunc(new int[]{2381, 2382});
  }

  PanoramVideoPlayerViewClosure18x2(PanoramVideoPlayerViewClosure18 listener) {
    this.listener = listener;
  }

  @Override
  public native void run();
}
