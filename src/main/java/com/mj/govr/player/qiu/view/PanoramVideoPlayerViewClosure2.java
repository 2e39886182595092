/*
 * Handler that hides the views from access$4300 and access$4100 once the tick count mCount reaches
 * HIDE_COUNT; PanoramVideoPlayerViewClosure3 raises mCount and sends the what == 1 messages it
 * checks.
 */
package com.mj.govr.player.qiu.view;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import android.view.View;

class PanoramVideoPlayerViewClosure2
  extends Handler
{
  PanoramVideoPlayerView playerView;

  static {
    fixHelper.fixfunc(new int[]{7940, 7941});
  }

  /**
   * The no-argument Handler constructor binds to the looper of the thread that creates this
   * object, so handleMessage runs on that thread.
   */
  PanoramVideoPlayerViewClosure2(PanoramVideoPlayerView playerView) {
    this.playerView = playerView;
  }

  @Override
  public void handleMessage(Message msg) {
    // a tick of the bar timer: hide the bars when nothing happened for a while
    if (msg.what == 1 && playerView.mCount >= PanoramVideoPlayerView.HIDE_COUNT) {
      if (PanoramVideoPlayerView.access$4300(playerView) != null) {
        PanoramVideoPlayerView.access$4300(playerView).dismissPop();
        PanoramVideoPlayerView.access$4300(playerView).setVisibility(View.GONE);
      }
      if (PanoramVideoPlayerView.access$4100(playerView) != null) {
        PanoramVideoPlayerView.access$4100(playerView).setVisibility(View.GONE);
      }
    }
  }
}
