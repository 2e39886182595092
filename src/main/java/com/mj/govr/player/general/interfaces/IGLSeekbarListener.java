/*
 * Callback receiving a progress value; BottomContrallerViewClosure6 passes each polled player
 * position to it.
 */
package com.mj.govr.player.general.interfaces;

public interface IGLSeekbarListener {
	void setProgress(int current);
}
