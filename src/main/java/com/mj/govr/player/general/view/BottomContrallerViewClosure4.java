/*
 * Seekbar listener for a BottomContrallerView. While the user drags, the access$3300 text follows
 * the thumb. A drag starts with releaseThread; on release the chosen position goes to the attached
 * player, and reStartHandler runs.
 */
package com.mj.govr.player.general.view;

import com.mj.govr.player.qiu.view.PanoramVideoPlayerView;
import android.widget.SeekBar;

import com.ali.fixHelper;

class BottomContrallerViewClosure4
  implements SeekBar.OnSeekBarChangeListener
{
  BottomContrallerView bottomContrallerView;

  static
  {
    fixHelper.fixfunc(new int[]{1597, 1598, 1599, 1600});
  }

  BottomContrallerViewClosure4(BottomContrallerView bottomContrallerView)
  {
    this.bottomContrallerView = bottomContrallerView;
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      // Only user drags write the text here; progress set from code arrives with fromUser false,
      // and BottomContrallerViewClosure6 writes that text itself.
      if (fromUser) {
          BottomContrallerView.access$3300(bottomContrallerView).setText(BottomContrallerView.formatTime(progress));
      }
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
      bottomContrallerView.releaseThread();
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
      SystemPlayerView sys = BottomContrallerView.access$3100(bottomContrallerView);
      PanoramVideoPlayerView qiu = BottomContrallerView.access$3200(bottomContrallerView);
      // The SystemPlayerView is preferred when both players exist; if neither is attached no seek
      // happens, but the handler is still restarted. The progress value is passed to seekTo
      // unchanged.
      if (sys != null) {
          sys.seekTo(seekBar.getProgress());
          sys.resetTimerCount();
      } else if (qiu != null) {
          qiu.seekTo(seekBar.getProgress());
          qiu.resetTimerCount();
      }
      bottomContrallerView.reStartHandler();
  }
}
