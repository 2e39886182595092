/*
 * Runnable that restarts the video: access$5900 seeks to position 0 and then startPlay is called,
 * so play resumes from the start.
 */
package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;

class PanoramVideoPlayerViewClosure7
  implements Runnable
{
  PanoramVideoPlayerView playerView;

  static {
    fixHelper.fixfunc(new int[]{7828, 7829});
  }

  PanoramVideoPlayerViewClosure7(PanoramVideoPlayerView playerView) {
    this.playerView = playerView;
  }

  @Override
  public void run() {
    PanoramVideoPlayerView.access$5900(playerView).seekTo(0);
    playerView.startPlay();
  }
}
