package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;
import com.mj.govr.publicc.interfaces.INetReceiverListener;

class PanoramVideoPlayerViewClosure9
  implements INetReceiverListener
{
  PanoramVideoPlayerView playerView;

  static {
    fixHelper.fixfunc(new int[]{8230, 8231});
  }

  PanoramVideoPlayerViewClosure9(PanoramVideoPlayerView playerView) {
    this.playerView = playerView;
  }

  @Override
  public native void receiver();
}
