package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;

class PanoramVideoPlayerViewClosure6
  implements Runnable
{
  PanoramVideoPlayerView playerView;

  static {
    fixHelper.fixfunc(new int[]{7848, 7849});
  }

  PanoramVideoPlayerViewClosure6(PanoramVideoPlayerView playerView) {
    this.playerView = playerView;
  }

  @Override
  public native void run();
}
