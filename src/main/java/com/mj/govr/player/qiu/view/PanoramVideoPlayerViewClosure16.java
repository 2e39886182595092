/*
 * Runnable that calls initHeadView on access$3700 and then reports a head move of 0, 0 to
 * access$3500, in that order.
 */
package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;

class PanoramVideoPlayerViewClosure16
  implements Runnable
{
  PanoramVideoPlayerView playerView;

  static {
    fixHelper.fixfunc(new int[]{7840, 7841});
  }

  PanoramVideoPlayerViewClosure16(PanoramVideoPlayerView playerView) {
    this.playerView = playerView;
  }

  @Override
  public void run() {
    // look straight ahead again
    PanoramVideoPlayerView.access$3700(playerView).initHeadView();
    PanoramVideoPlayerView.access$3500(playerView).onHeadMove(0, 0);
  }
}
