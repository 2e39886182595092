/*
 * Callback with one method that receives an int mode value.
 */
package com.mj.govr.player.general.interfaces;

public interface IChangeModeListener {
	void changeMode(int mode);
}
