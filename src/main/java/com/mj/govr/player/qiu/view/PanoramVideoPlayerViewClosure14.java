package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;

class PanoramVideoPlayerViewClosure14
  implements Runnable
{
  PanoramVideoPlayerView playerView;

  static {
    fixHelper.fixfunc(new int[]{7729, 7730});
  }

  PanoramVideoPlayerViewClosure14(PanoramVideoPlayerView playerView) {
    this.playerView = playerView;
  }

  @Override
  public native void run();
}
