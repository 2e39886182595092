/*
 * Listener for network changes: when access$6100 is false and the stored status is STATUS_PLAYING,
 * it pauses playback and calls access$2800, the same call made when buffering starts.
 */
package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;
import com.mj.govr.publicc.interfaces.INetReceiverListener;

class PanoramVideoPlayerViewClosure9
  implements INetReceiverListener
{
  PanoramVideoPlayerView playerView;

  static {
    fixHelper.fixfunc(new int[]{8230, 8231});
  }

  PanoramVideoPlayerViewClosure9(PanoramVideoPlayerView playerView) {
    this.playerView = playerView;
  }

  @Override
  public void receiver() {
    // the network changed: a stream that lost it waits
    if (!PanoramVideoPlayerView.access$6100(playerView)
        && PanoramVideoPlayerView.access$4600(playerView) == PanoramVideoPlayerView.STATUS_PLAYING) {
      playerView.pausePlay();
      PanoramVideoPlayerView.access$2800(playerView);
    }
  }
}
