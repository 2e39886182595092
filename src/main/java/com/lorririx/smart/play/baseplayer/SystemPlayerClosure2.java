/*
 * A second Runnable bound to a single SystemPlayer, set at construction, so separate deferred work
 * on that player can be scheduled.
 */
package com.lorririx.smart.play.baseplayer;

import com.ali.fixHelper;

class SystemPlayerClosure2
  implements Runnable
{
  SystemPlayer player;

  static
  {
    fixHelper.fixfunc(new int[] { 8141, 8142 });
  }

  SystemPlayerClosure2(SystemPlayer player)
  {
    this.player = player;
  }

  @Override
  public native void run();
}
