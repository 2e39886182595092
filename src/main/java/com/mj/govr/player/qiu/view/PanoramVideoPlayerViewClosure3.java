/*
 * TimerTask that runs on the Timer's thread, adds one to mCount each period, and sends message 1
 * to the handler from access$4900 so the count is checked.
 */
package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;

import java.util.TimerTask;

class PanoramVideoPlayerViewClosure3
  extends TimerTask
{
  PanoramVideoPlayerView playerView;

  static {
    fixHelper.fixfunc(new int[]{7900, 7901});
  }

  PanoramVideoPlayerViewClosure3(PanoramVideoPlayerView playerView) {
    this.playerView = playerView;
  }

  @Override
  public void run() {
    playerView.mCount++;
    PanoramVideoPlayerView.access$4900(playerView).sendEmptyMessage(1);
  }
}
