/*
 * SurfaceHolder.Callback bound to one SystemPlayer. It receives surface creation, format or size
 * changes, and destruction. Its static block runs once when the class loads, before any of these
 * callbacks can be delivered.
 */
package com.lorririx.smart.play.baseplayer;

import android.view.SurfaceHolder;

import com.ali.fixHelper;

class SystemPlayerClosure4
  implements SurfaceHolder.Callback
{
  SystemPlayer player;

  static
  {
    fixHelper.fixfunc(new int[] { 8025, 8026, 8027, 8028 });
  }

  SystemPlayerClosure4(SystemPlayer player)
  {
    this.player = player;
  }

  @Override
  public native void surfaceChanged(SurfaceHolder holder, int format, int width, int height);

  @Override
  public native void surfaceCreated(SurfaceHolder holder);

  @Override
  public native void surfaceDestroyed(SurfaceHolder holder);
}
