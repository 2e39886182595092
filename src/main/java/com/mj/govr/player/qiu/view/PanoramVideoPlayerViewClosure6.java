/*
 * Runnable that loads R.string.player_double_toast through the context from access$5100 and passes
 * the text to show on access$5200; the string is resolved each time it runs.
 */
package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;
import com.mj.govr.R;
import android.content.Context;

class PanoramVideoPlayerViewClosure6
  implements Runnable
{
  PanoramVideoPlayerView playerView;

  static {
    fixHelper.fixfunc(new int[]{7848, 7849});
  }

  PanoramVideoPlayerViewClosure6(PanoramVideoPlayerView playerView) {
    this.playerView = playerView;
  }

  @Override
  public void run() {
    Context context = PanoramVideoPlayerView.access$5100(playerView);
    PanoramVideoPlayerView.access$5200(playerView).show(context.getString(R.string.player_double_toast));
  }
}
