package com.mj.govr.player.general.view;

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
  public native void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);

  @Override
  public native void onStartTrackingTouch(SeekBar seekBar);

  @Override
  public native void onStopTrackingTouch(SeekBar seekBar);
}
