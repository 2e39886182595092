/*
 * Runnable that pushes the current access$4800 value to access$3700 and, when that value is false,
 * dismisses access$3900 if it is showing.
 */
package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;

class PanoramVideoPlayerViewClosure14
  implements Runnable
{
  PanoramVideoPlayerView playerView;

  static {
    fixHelper.fixfunc(new int[]{7729, 7730});
  }

  PanoramVideoPlayerViewClosure14(PanoramVideoPlayerView playerView) {
    this.playerView = playerView;
  }

  @Override
  public void run() {
    // Read once, so the setDoubleScreen call and the dismiss check use the same value.
    boolean doubleScreen = PanoramVideoPlayerView.access$4800(playerView);
    PanoramVideoPlayerView.access$3700(playerView).setDoubleScreen(doubleScreen);
    if (!doubleScreen && PanoramVideoPlayerView.access$3900(playerView).isShowing()) {
      PanoramVideoPlayerView.access$3900(playerView).dismiss();
    }
  }
}
