package com.mj.govr.player.qiu.view;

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
	public native void setProgress(int progress);
}
