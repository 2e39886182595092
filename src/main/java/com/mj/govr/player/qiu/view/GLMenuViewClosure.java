/*
 * Relays drag positions from a GLMenuView seekbar to the menu's progress display and time label,
 * taking the duration from the SystemPlayerView returned by access$5200.
 */
package com.mj.govr.player.qiu.view;

import com.mj.govr.player.general.view.BottomContrallerView;
import com.ali.fixHelper;
import com.mj.govr.player.general.interfaces.IGLSeekbarListener;

class GLMenuViewClosure implements IGLSeekbarListener{
	GLMenuView menuView;

	static {
		fixHelper.fixfunc(new int[]{2629, 2630});
	}
	
	GLMenuViewClosure(GLMenuView menuView){
		this.menuView = menuView;
	}
	
	/**
	 * seekbar触摸滑动的时候调用的方法
	 */
	@Override
	public void setProgress(int progress) {
		int duration = GLMenuView.access$5200(menuView).getDuration();
		// The percent uses long arithmetic so progress * 100 cannot overflow int, and a duration
		// of zero or less shows 0. For example, progress 30000 of 120000 gives 25.
		GLMenuView.access$4100(menuView).setProcess(duration > 0 ? (int) (progress * 100L / duration) : 0);
		GLMenuView.access$4200(menuView).setText(BottomContrallerView.formatTime(progress) + "/" + BottomContrallerView.formatTime(duration), 24);
	}
}
