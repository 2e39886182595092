/*
 * Runnable run on the handler when playback completes. Unless access$5500 is true, it sets the
 * access$3800 and access$3300 flags and records the total time. It then stores STATUS_STOP, resets
 * the bottom bar and calls changeRecommendView.
 */
package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;

class PanoramVideoPlayerViewClosure18x2
  implements Runnable
{
  PanoramVideoPlayerViewClosure18 listener;

  static {
    fixHelper.fixfunc(new int[]{2381, 2382});
  }

  PanoramVideoPlayerViewClosure18x2(PanoramVideoPlayerViewClosure18 listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    // the end: stop counting, show the end panel of the current mode
    PanoramVideoPlayerView view = listener.playerView;
    // When access$5500 is true, nothing changes, not even access$5800.
    if (PanoramVideoPlayerView.access$5500(view)) {
      return;
    }
    PanoramVideoPlayerView.access$3800(view, true);
    // setAllTime gets getCurrentPlayAllTime before the status turns to STATUS_STOP.
    view.setAllTime(view.getCurrentPlayAllTime());
    PanoramVideoPlayerView.access$3000(view, PanoramVideoPlayerView.STATUS_STOP);
    PanoramVideoPlayerView.access$3300(view, true);
    PanoramVideoPlayerView.access$5800(view);
    if (PanoramVideoPlayerView.access$4100(view) != null) {
      PanoramVideoPlayerView.access$4100(view).initPlayStatus();
    }
    view.changeRecommendView();
  }
}
