/*
 * Callback with one no-argument method, resetCount.
 */
package com.mj.govr.player.general.interfaces;

public interface IResetCountListener {
	void resetCount();
}
