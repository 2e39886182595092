/*
 * Click listener that passes each click on its view to clickPlay of the BottomContrallerView it
 * was built with.
 */
package com.mj.govr.player.general.view;

import android.view.View;

import com.ali.fixHelper;

class BottomContrallerViewClosure3 implements View.OnClickListener
{
  BottomContrallerView bottomContrallerView;

  static
  {
    fixHelper.fixfunc(new int[]{1611, 1612});
  }

  BottomContrallerViewClosure3(BottomContrallerView bottomContrallerView)
  {
    this.bottomContrallerView = bottomContrallerView;
  }

  @Override
  public void onClick(View view) {
      bottomContrallerView.clickPlay();
  }
}
