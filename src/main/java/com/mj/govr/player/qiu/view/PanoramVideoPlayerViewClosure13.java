/*
 * Listener that forwards each resetCount call to resetTimerCount on the player view, with no other
 * work and no check.
 */
package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;
import com.mj.govr.player.general.interfaces.IResetCountListener;

class PanoramVideoPlayerViewClosure13
  implements IResetCountListener
{
  PanoramVideoPlayerView playerView;

  static {
    fixHelper.fixfunc(new int[]{7701, 7702});
  }

  PanoramVideoPlayerViewClosure13(PanoramVideoPlayerView playerView) {
    this.playerView = playerView;
  }

  @Override
  public void resetCount() {
    playerView.resetTimerCount();
  }
}
