/*
 * Runnable that hides the end panel from access$4000, releasing its timer before hiding it, the
 * reverse order of the show in PanoramVideoPlayerViewClosure11.
 */
package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;

class PanoramVideoPlayerViewClosure12
  implements Runnable
{
  PanoramVideoPlayerView playerView;

  static {
    fixHelper.fixfunc(new int[]{7942, 7943});
  }

  PanoramVideoPlayerViewClosure12(PanoramVideoPlayerView playerView) {
    this.playerView = playerView;
  }

  @Override
  public void run() {
    GLResetPlayFinishLayout layout = PanoramVideoPlayerView.access$4000(playerView);
    layout.releaseTimer();
    layout.setVisible(false);
  }
}
