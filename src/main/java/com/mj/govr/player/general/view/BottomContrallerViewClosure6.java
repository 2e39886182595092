/*
 * Handler that turns message 1 into a progress refresh. It reads the player position, stores it in
 * currentProgress and moves the seekbar. It updates the access$3300 text when access$3500 is true,
 * then forwards the position to each attached player's mIGLSeekbarListener.
 */
package com.mj.govr.player.general.view;

import android.os.Handler;
import com.mj.govr.player.qiu.view.PanoramVideoPlayerView;
import android.os.Message;

import com.ali.fixHelper;

class BottomContrallerViewClosure6 extends Handler
{
  BottomContrallerView bottomContrallerView;

  static
  {
    fixHelper.fixfunc(new int[]{1548, 1549});
  }

  BottomContrallerViewClosure6(BottomContrallerView bottomContrallerView)
  {
    this.bottomContrallerView = bottomContrallerView;
  }

  @Override
  public void handleMessage(Message message) {
      // Other message codes, and any message handled while canThreadHandler is false, are dropped,
      // so clearing the flag stops refreshes even for messages already queued.
      if (message.what != 1 || !bottomContrallerView.canThreadHandler) {
          return;
      }
      int position = bottomContrallerView.getPlayerPosition();
      bottomContrallerView.currentProgress = position;
      // Progress set from code reports fromUser false, so the seekbar listener leaves the text
      // alone; the text is written just below instead.
      bottomContrallerView.seekbar.setProgress(position);
      if (BottomContrallerView.access$3500(bottomContrallerView)) {
          BottomContrallerView.access$3300(bottomContrallerView).setText(BottomContrallerView.formatTime(position));
      }
      SystemPlayerView sys = BottomContrallerView.access$3100(bottomContrallerView);
      if (sys != null && sys.mIGLSeekbarListener != null) {
          sys.mIGLSeekbarListener.setProgress(position);
      }
      // Not an else branch: if both players are attached, both listeners receive the same
      // position.
      PanoramVideoPlayerView qiu = BottomContrallerView.access$3200(bottomContrallerView);
      if (qiu != null && qiu.mIGLSeekbarListener != null) {
          qiu.mIGLSeekbarListener.setProgress(position);
      }
  }
}
