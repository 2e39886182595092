/*
 * Callback that RoamBottomView's next image calls when clicked, if one is registered.
 */
package com.mj.govr.player.general.interfaces;

public interface ILoadRoamNextListener {
	void chooseNext();
}
