/*
 * Callback told whether the choose menu is shown; RoamBottomView calls it on each toggle.
 */
package com.mj.govr.player.general.interfaces;

public interface IChangeRoamChooseMenuListener {
	void changeChooseMenu(boolean isChooseMenuShow);
}
