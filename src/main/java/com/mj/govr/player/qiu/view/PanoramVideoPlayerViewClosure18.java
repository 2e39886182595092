package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;
import com.jalvarix.viewcore.GLPlayerView2;
import com.jalvarix.viewcore.interfaces.IGLQiuPlayerListener;

class PanoramVideoPlayerViewClosure18
  implements IGLQiuPlayerListener
{
  PanoramVideoPlayerView playerView;

  static {
    fixHelper.fixfunc(new int[]{8248, 8249, 8250, 8251, 8252, 8253});
  }

  PanoramVideoPlayerViewClosure18(PanoramVideoPlayerView playerView) {
    this.playerView = playerView;
  }

  @Override
  public native void onCompletion(GLPlayerView2 player);

  @Override
  public native boolean onError(GLPlayerView2 player, int what);

  @Override
  public native boolean onInfo(GLPlayerView2 player, int what, Object extra);

  @Override
  public native void onPrepared(GLPlayerView2 player);

  @Override
  public native void onSeekComplete(GLPlayerView2 player);
}
