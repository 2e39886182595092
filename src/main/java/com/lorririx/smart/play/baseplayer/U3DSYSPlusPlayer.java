/*
 * Subclass of BaseSYSPLusPlayer that adds no behaviour of its own. It takes an Activity and passes
 * it unchanged to the parent constructor.
 */
package com.lorririx.smart.play.baseplayer;

import android.app.Activity;

import com.ali.fixHelper;

public class U3DSYSPlusPlayer extends BaseSYSPLusPlayer
{
  static
  {
    fixHelper.fixfunc(new int[] { 1017, 1 });
  }

  public U3DSYSPlusPlayer(Activity context)
  {
    super(context);
  }
}
