package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;

class PanoramVideoPlayerViewClosure
  implements Runnable
{
  PanoramVideoPlayerView playerView;

  static {
    fixHelper.fixfunc(new int[]{7858, 7859});
  }

  PanoramVideoPlayerViewClosure(PanoramVideoPlayerView playerView) {
    this.playerView = playerView;
  }

  @Override
  public native void run();
}
