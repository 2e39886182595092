package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;

class PanoramVideoPlayerViewClosure11
  implements Runnable
{
  PanoramVideoPlayerView playerView;

  static {
    fixHelper.fixfunc(new int[]{7902, 7903});
  }

  PanoramVideoPlayerViewClosure11(PanoramVideoPlayerView playerView) {
    this.playerView = playerView;
  }

  @Override
  public native void run();
}
