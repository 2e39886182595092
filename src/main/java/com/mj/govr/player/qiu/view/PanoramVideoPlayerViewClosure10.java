package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;
import com.mj.govr.publicc.utils.IMjPlayAPI;

class PanoramVideoPlayerViewClosure10
  implements IMjPlayAPI.RequestCallBack
{
  PanoramVideoPlayerView playerView;

  static {
    fixHelper.fixfunc(new int[]{7890, 7891});
  }

  PanoramVideoPlayerViewClosure10(PanoramVideoPlayerView playerView) {
    this.playerView = playerView;
  }

  @Override
  public native void isSuccess(boolean success, String result);
}
