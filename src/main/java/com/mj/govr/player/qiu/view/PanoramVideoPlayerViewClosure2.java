package com.mj.govr.player.qiu.view;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

class PanoramVideoPlayerViewClosure2
  extends Handler
{
  PanoramVideoPlayerView playerView;

  static {
    fixHelper.fixfunc(new int[]{7940, 7941});
  }

  PanoramVideoPlayerViewClosure2(PanoramVideoPlayerView playerView) {
    this.playerView = playerView;
  }

  @Override
  public native void handleMessage(Message msg);
}
