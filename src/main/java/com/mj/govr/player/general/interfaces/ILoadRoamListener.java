/*
 * Callback with one no-argument method, loadRoam.
 */
package com.mj.govr.player.general.interfaces;

public interface ILoadRoamListener {
	void loadRoam();
}
