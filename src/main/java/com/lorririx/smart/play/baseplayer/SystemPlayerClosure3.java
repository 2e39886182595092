/*
 * Runnable that carries a SystemPlayer together with a current and a next MediaPlayer. These are
 * the same three arguments the player's setNextMediaPlayer accessor takes, so the pair can be
 * handled later on another pass.
 */
package com.lorririx.smart.play.baseplayer;

import android.media.MediaPlayer;

import com.ali.fixHelper;

class SystemPlayerClosure3
  implements Runnable
{
  MediaPlayer mp;
  MediaPlayer mpNext;
  SystemPlayer player;

  static
  {
    fixHelper.fixfunc(new int[] { 7970, 7971 });
  }

  SystemPlayerClosure3(SystemPlayer player, MediaPlayer mp, MediaPlayer mpNext)
  {
    this.player = player;
    this.mp = mp;
    this.mpNext = mpNext;
  }

  @Override
  public native void run();
}
