/*
 * Runnable that refreshes a BottomContrallerView's time labels from its seekbar. The access$3400
 * view gets the formatted maximum and the access$3300 view gets the formatted progress. It then
 * calls initPlayStatus after the labels are set.
 */
package com.mj.govr.player.general.view;

import com.ali.fixHelper;

class BottomContrallerViewClosure2 implements Runnable
{
  BottomContrallerView bottomContrallerView;

  static
  {
    fixHelper.fixfunc(new int[]{1875, 1876});
  }

  BottomContrallerViewClosure2(BottomContrallerView bottomContrallerView)
  {
    this.bottomContrallerView = bottomContrallerView;
  }

  @Override
  public void run() {
      BottomContrallerView.access$3400(bottomContrallerView).setText(
          BottomContrallerView.formatTime(bottomContrallerView.seekbar.getMax()));
      BottomContrallerView.access$3300(bottomContrallerView).setText(
          BottomContrallerView.formatTime(bottomContrallerView.seekbar.getProgress()));
      bottomContrallerView.initPlayStatus();
  }
}
