/*
 * Player listener for GLPlayerView2 events. Prepare, completion and error are posted to the
 * handler from access$4900 as PanoramVideoPlayerViewClosure18x1, 18x2 and 18x3. Buffering info and
 * seek completion are handled at once on the calling thread. access$5800 runs after buffering
 * ends, after each seek, and in each posted runnable that gets past its checks.
 */
package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;
import android.media.MediaPlayer;
import com.jalvarix.viewcore.GLPlayerView2;
import com.jalvarix.viewcore.interfaces.IGLQiuPlayerListener;

class PanoramVideoPlayerViewClosure18
  implements IGLQiuPlayerListener
{
  PanoramVideoPlayerView playerView;

  static {
    fixHelper.fixfunc(new int[]{8248, 8249, 8250, 8251, 8252, 8253});
  }

  PanoramVideoPlayerViewClosure18(PanoramVideoPlayerView playerView) {
    this.playerView = playerView;
  }

  @Override
  public void onCompletion(GLPlayerView2 player) {
    PanoramVideoPlayerView.access$4900(playerView).post(new PanoramVideoPlayerViewClosure18x2(this));
  }

  @Override
  public boolean onError(GLPlayerView2 player, int what) {
    PanoramVideoPlayerView.access$4900(playerView).post(new PanoramVideoPlayerViewClosure18x3(this));
    // Returning true reports every error as handled; the stop and the message happen later, on the
    // handler.
    return true;
  }

  @Override
  public boolean onInfo(GLPlayerView2 player, int what, Object extra) {
    if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
      PanoramVideoPlayerView.access$2800(playerView);
      return true;
    }
    if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
      PanoramVideoPlayerView.access$5800(playerView);
      return true;
    }
    // Any other info code is reported as not handled.
    return false;
  }

  @Override
  public void onPrepared(GLPlayerView2 player) {
    PanoramVideoPlayerView.access$4900(playerView).post(new PanoramVideoPlayerViewClosure18x1(this));
  }

  @Override
  public void onSeekComplete(GLPlayerView2 player) {
    PanoramVideoPlayerView.access$5800(playerView);
    // If the stored status is STATUS_PLAYING but the player is not running after the seek, start()
    // resumes it; in any other status the player is left as the seek left it.
    if (PanoramVideoPlayerView.access$4600(playerView) == PanoramVideoPlayerView.STATUS_PLAYING && !player.isPlaying()) {
      player.start();
    }
  }
}
