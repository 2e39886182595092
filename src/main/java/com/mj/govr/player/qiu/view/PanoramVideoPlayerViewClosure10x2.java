/*
 * Runnable posted when recommendations fail: it empties the shared list from access$4200 first,
 * then gives that empty list to the same panels that PanoramVideoPlayerViewClosure10x1 fills.
 */
package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;

class PanoramVideoPlayerViewClosure10x2
  implements Runnable
{
  PanoramVideoPlayerViewClosure10 callback;

  static {
    fixHelper.fixfunc(new int[]{946, 947});
  }

  PanoramVideoPlayerViewClosure10x2(PanoramVideoPlayerViewClosure10 callback) {
    this.callback = callback;
  }

  @Override
  public void run() {
    // no recommendations: the end panels show only the restart
    PanoramVideoPlayerView view = callback.playerView;
    // Clearing here drops entries left by an earlier successful request, so after a failure the
    // panels do not keep the previous video's recommendations.
    PanoramVideoPlayerView.access$4200(view).clear();
    PanoramVideoPlayerView.access$4000(view).setRecommendBean(PanoramVideoPlayerView.access$4200(view));
    if (PanoramVideoPlayerView.access$4500(view) != null) {
      PanoramVideoPlayerView.access$4500(view).setRecommendBean(PanoramVideoPlayerView.access$4200(view));
    }
  }
}
