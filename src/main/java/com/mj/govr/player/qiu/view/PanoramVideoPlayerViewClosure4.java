/*
 * Runnable that hides the view from access$4400 when one exists and dismisses access$3900, undoing
 * what PanoramVideoPlayerViewClosure shows.
 */
package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;
import android.view.View;

class PanoramVideoPlayerViewClosure4
  implements Runnable
{
  PanoramVideoPlayerView playerView;

  static {
    fixHelper.fixfunc(new int[]{7727, 7728});
  }

  PanoramVideoPlayerViewClosure4(PanoramVideoPlayerView playerView) {
    this.playerView = playerView;
  }

  @Override
  public void run() {
    if (PanoramVideoPlayerView.access$4400(playerView) != null) {
      PanoramVideoPlayerView.access$4400(playerView).setVisibility(View.GONE);
    }
    // Unlike the show, the dismiss does not depend on access$4800 and has no null check.
    PanoramVideoPlayerView.access$3900(playerView).dismiss();
  }
}
