/*
 * Runnable that makes the view from access$4400 visible when one exists, then calls show() on
 * access$3900 only while access$4800 is true; PanoramVideoPlayerViewClosure4 undoes both steps.
 */
package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;
import android.view.View;

class PanoramVideoPlayerViewClosure
  implements Runnable
{
  PanoramVideoPlayerView playerView;

  static {
    fixHelper.fixfunc(new int[]{7858, 7859});
  }

  PanoramVideoPlayerViewClosure(PanoramVideoPlayerView playerView) {
    this.playerView = playerView;
  }

  @Override
  public void run() {
    // show the loading: the 2D indicator, and the 3D one in VR
    if (PanoramVideoPlayerView.access$4400(playerView) != null) {
      PanoramVideoPlayerView.access$4400(playerView).setVisibility(View.VISIBLE);
    }
    // When access$4800 is false, access$3900 is left untouched, so only the first view changes.
    if (PanoramVideoPlayerView.access$4800(playerView)) {
      PanoramVideoPlayerView.access$3900(playerView).show();
    }
  }
}
