/*
 * Runnable bound to one BottomContrallerView that resyncs the play state. It treats access$2700
 * returning 1 as playing and passes that to access$2800. It then sets the image from access$2900
 * to the pause icon when access$3000 is true, and to the play icon otherwise.
 */
package com.mj.govr.player.general.view;

import com.mj.govr.R;
import com.ali.fixHelper;

class BottomContrallerViewClosure implements Runnable
{
  BottomContrallerView bottomContrallerView;

  static
  {
    fixHelper.fixfunc(new int[]{1909, 1910});
  }

  BottomContrallerViewClosure(BottomContrallerView bottomContrallerView)
  {
    this.bottomContrallerView = bottomContrallerView;
  }

  @Override
  public void run() {
      boolean playing = BottomContrallerView.access$2700(bottomContrallerView) == 1;
      BottomContrallerView.access$2800(bottomContrallerView, playing);
      BottomContrallerView.access$2900(bottomContrallerView).setImageResource(BottomContrallerView.access$3000(bottomContrallerView)
          ? R.drawable.player_pause : R.drawable.player_play);
  }
}
