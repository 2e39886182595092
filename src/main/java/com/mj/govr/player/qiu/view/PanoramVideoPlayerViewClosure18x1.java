/*
 * Runnable run on the handler once the player is prepared. It calls access$5800, sets the
 * access$3800 and access$3300 flags to false and gives the bottom bar its play parameters. It then
 * either starts playback or, when access$2700 is true, only records STATUS_PAUSE. Timing, the
 * success report and a new recommendation request follow in both cases, with
 * PanoramVideoPlayerViewClosure10 as the callback.
 */
package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;
import com.mj.govr.publicc.utils.IMjPlayAPI;
import com.mj.govr.player.general.view.BottomContrallerView;

class PanoramVideoPlayerViewClosure18x1
  implements Runnable
{
  PanoramVideoPlayerViewClosure18 listener;

  static {
    fixHelper.fixfunc(new int[]{2462, 2463});
  }

  PanoramVideoPlayerViewClosure18x1(PanoramVideoPlayerViewClosure18 listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    // prepared: the bar gets the duration, play starts (unless a mask holds it) and is counted
    PanoramVideoPlayerView view = listener.playerView;
    PanoramVideoPlayerView.access$5800(view);
    // PanoramVideoPlayerViewClosure18x2 sets these two flags to true at completion, so a new
    // prepare clears what the last completion set.
    PanoramVideoPlayerView.access$3800(view, false);
    PanoramVideoPlayerView.access$3300(view, false);
    BottomContrallerView bottomView = PanoramVideoPlayerView.access$4100(view);
    if (bottomView != null) {
      bottomView.setPalyParam();
    }
    if (PanoramVideoPlayerView.access$2700(view)) {
      PanoramVideoPlayerView.access$3000(view, PanoramVideoPlayerView.STATUS_PAUSE);
    } else {
      view.startPlay();
    }
    view.startTime();
    view.reportVVSuccess();
    // The request is keyed by getVideoPath, so each prepare fetches the list for the video now
    // loaded.
    IMjPlayAPI.requestRecommend(view.getVideoPath(), new PanoramVideoPlayerViewClosure10(view));
  }
}
