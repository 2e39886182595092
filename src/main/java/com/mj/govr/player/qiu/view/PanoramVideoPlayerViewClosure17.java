/*
 * Runnable that clears the can-show flag of the menu from access$3200 and then hides the menu;
 * PanoramVideoPlayerViewClosure5 sets the flag back from access$4800.
 */
package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;

class PanoramVideoPlayerViewClosure17
  implements Runnable
{
  PanoramVideoPlayerView playerView;

  static {
    fixHelper.fixfunc(new int[]{8212, 8213});
  }

  PanoramVideoPlayerViewClosure17(PanoramVideoPlayerView playerView) {
    this.playerView = playerView;
  }

  @Override
  public void run() {
    GLMenuView menuView = PanoramVideoPlayerView.access$3200(playerView);
    menuView.setIsCanShowMenu(false);
    menuView.hideMenuView();
  }
}
