/*
 * Touch listener that returns true for each event, so the view it is set on consumes all touches.
 * They don't reach its own onTouchEvent or the views behind it.
 */
package com.mj.govr.player.general.view;

import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

class BottomContrallerViewClosure5
  implements View.OnTouchListener
{
  BottomContrallerView bottomContrallerView;

  static
  {
    fixHelper.fixfunc(new int[]{1570, 1571});
  }

  BottomContrallerViewClosure5(BottomContrallerView bottomContrallerView)
  {
    this.bottomContrallerView = bottomContrallerView;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
      return true;
  }
}
