/*
 * Runnable with one step: it copies the access$4700 value into setGroyEnable on access$3700,
 * reading the value at run time rather than at construction.
 */
package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;

class PanoramVideoPlayerViewClosure15
  implements Runnable
{
  PanoramVideoPlayerView playerView;

  static {
    fixHelper.fixfunc(new int[]{7736, 7737});
  }

  PanoramVideoPlayerViewClosure15(PanoramVideoPlayerView playerView) {
    this.playerView = playerView;
  }

  @Override
  public void run() {
    PanoramVideoPlayerView.access$3700(playerView).setGroyEnable(PanoramVideoPlayerView.access$4700(playerView));
  }
}
