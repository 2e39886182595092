/*
 * Listener for the network dialog: cancle finishes the host by casting the access$5100 context to
 * Activity, and ok loads the access$6000 path into access$5900.
 */
package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;
import android.app.Activity;
import com.mj.govr.publicc.interfaces.INetDialogListener;

class PanoramVideoPlayerViewClosure8
  implements INetDialogListener
{
  PanoramVideoPlayerView playerView;

  static {
    fixHelper.fixfunc(new int[]{8255, 8256, 8257});
  }

  PanoramVideoPlayerViewClosure8(PanoramVideoPlayerView playerView) {
    this.playerView = playerView;
  }

  @Override
  public void cancle() {
    ((Activity) PanoramVideoPlayerView.access$5100(playerView)).finish();
  }

  @Override
  public void ok() {
    PanoramVideoPlayerView.access$5900(playerView).setVideoPath(PanoramVideoPlayerView.access$6000(playerView));
  }
}
