package com.mj.govr.player.qiu.view;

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
	public native void setProgress(int progress);
}
