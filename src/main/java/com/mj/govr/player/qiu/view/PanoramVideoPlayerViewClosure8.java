package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;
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
  public native void cancle();

  @Override
  public native void ok();
}
