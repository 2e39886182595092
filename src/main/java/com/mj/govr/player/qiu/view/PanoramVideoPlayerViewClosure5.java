/*
 * Runnable that passes the current getDegreeX of access$3500 to access$2900, lets the menu from
 * access$3200 show only while access$4800 is true, and refreshes its play button.
 */
package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;

class PanoramVideoPlayerViewClosure5
  implements Runnable
{
  PanoramVideoPlayerView playerView;

  static {
    fixHelper.fixfunc(new int[]{7699, 7700});
  }

  PanoramVideoPlayerViewClosure5(PanoramVideoPlayerView playerView) {
    this.playerView = playerView;
  }

  @Override
  public void run() {
    // the VR menu opens where the viewer looks now
    PanoramVideoPlayerView.access$2900(playerView, PanoramVideoPlayerView.access$3500(playerView).getDegreeX());
    GLMenuView menuView = PanoramVideoPlayerView.access$3200(playerView);
    menuView.setIsCanShowMenu(PanoramVideoPlayerView.access$4800(playerView));
    menuView.refreshPlayButton();
  }
}
