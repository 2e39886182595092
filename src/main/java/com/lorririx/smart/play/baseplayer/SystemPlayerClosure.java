/*
 * Runnable that keeps one SystemPlayer reference for use by its run method, so work on that player
 * can be posted and run later.
 */
package com.lorririx.smart.play.baseplayer;

import com.ali.fixHelper;

class SystemPlayerClosure
  implements Runnable
{
  SystemPlayer player;

  static
  {
    fixHelper.fixfunc(new int[] { 8112, 8113 });
  }

  SystemPlayerClosure(SystemPlayer player)
  {
    this.player = player;
  }

  @Override
  public native void run();
}
