package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;

class PanoramVideoPlayerViewClosure5
  implements Runnable
{
  PanoramVideoPlayerView playerView;

  static {
    fixHelper.fixfunc(new int[]{7699, 7700});
  }

  PanoramVideoPlayerViewClosure5(PanoramVideoPlayerView playerView) {
    this.playerView = playerView;
  }

  @Override
  public native void run();
}
