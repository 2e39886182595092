/*
 * Runnable run on the handler after a player error: it calls access$5800, stores STATUS_STOP and
 * shows R.string.player_error as a long toast using the context from access$5100.
 */
package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;
import com.mj.govr.R;
import android.widget.Toast;

class PanoramVideoPlayerViewClosure18x3
  implements Runnable
{
  PanoramVideoPlayerViewClosure18 listener;

  static {
    fixHelper.fixfunc(new int[]{2406, 2407});
  }

  PanoramVideoPlayerViewClosure18x3(PanoramVideoPlayerViewClosure18 listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    PanoramVideoPlayerView view = listener.playerView;
    PanoramVideoPlayerView.access$5800(view);
    PanoramVideoPlayerView.access$3000(view, PanoramVideoPlayerView.STATUS_STOP);
    // PanoramVideoPlayerViewClosure8 casts the same access$5100 value to Activity.
    Toast.makeText(PanoramVideoPlayerView.access$5100(view), R.string.player_error, Toast.LENGTH_LONG).show();
  }
}
