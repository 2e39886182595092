/*
 * Runnable that shows the end panel from access$4000: the panel first gets the current shared
 * list, then is made visible and has its timer reset; PanoramVideoPlayerViewClosure12 reverses
 * this.
 */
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
  public void run() {
    GLResetPlayFinishLayout layout = PanoramVideoPlayerView.access$4000(playerView);
    layout.setRecommendBean(PanoramVideoPlayerView.access$4200(playerView));
    layout.setVisible(true);
    layout.resetTimer();
  }
}
