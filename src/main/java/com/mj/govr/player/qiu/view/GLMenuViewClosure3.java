/*
 * Same seekbar relay as GLMenuViewClosure, except that the duration comes from the
 * PanoramVideoPlayerView returned by access$5300.
 */
package com.mj.govr.player.qiu.view;

import com.mj.govr.player.general.view.BottomContrallerView;
import com.ali.fixHelper;
import com.mj.govr.player.general.interfaces.IGLSeekbarListener;

class GLMenuViewClosure3 implements IGLSeekbarListener{
	GLMenuView menuView;

	static {
		fixHelper.fixfunc(new int[]{2564, 2565});
	}
	
	GLMenuViewClosure3(GLMenuView menuView){
		this.menuView = menuView;
	}

	@Override
	public void setProgress(int progress) {
		int duration = GLMenuView.access$5300(menuView).getDuration();
		// A duration of zero or less gives 0 instead of dividing by zero. For example, 45000 of
		// 90000 gives 50.
		GLMenuView.access$4100(menuView).setProcess(duration > 0 ? (int) (progress * 100L / duration) : 0);
		GLMenuView.access$4200(menuView).setText(BottomContrallerView.formatTime(progress) + "/" + BottomContrallerView.formatTime(duration), 24);
	}
}
