/*
 * Callback with one method that receives a boolean VR flag.
 */
package com.mj.govr.player.general.interfaces;

public interface IChangeVRListener {
	void changeVR(boolean isVR);
}
