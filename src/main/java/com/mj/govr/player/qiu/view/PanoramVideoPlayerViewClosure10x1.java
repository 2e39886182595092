/*
 * Runnable posted after a successful parse: it passes the refilled shared list from access$4200 to
 * the panel from access$4000, and also to the panel from access$4500 when that one exists.
 */
package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;

class PanoramVideoPlayerViewClosure10x1
  implements Runnable
{
  PanoramVideoPlayerViewClosure10 callback;

  static {
    fixHelper.fixfunc(new int[]{1043, 1044});
  }

  PanoramVideoPlayerViewClosure10x1(PanoramVideoPlayerViewClosure10 callback) {
    this.callback = callback;
  }

  @Override
  public void run() {
    PanoramVideoPlayerView view = callback.playerView;
    PanoramVideoPlayerView.access$4000(view).setRecommendBean(PanoramVideoPlayerView.access$4200(view));
    // access$4500 may return null, while access$4000 is used without a check.
    if (PanoramVideoPlayerView.access$4500(view) != null) {
      PanoramVideoPlayerView.access$4500(view).setRecommendBean(PanoramVideoPlayerView.access$4200(view));
    }
  }
}
