package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;

class GLResetLoadingDialogClosure4x1 implements Runnable{
	GLResetLoadingDialogClosure4 timerTask;

	static {
		fixHelper.fixfunc(new int[]{160, 161});
	}
	
	GLResetLoadingDialogClosure4x1(GLResetLoadingDialogClosure4 timerTask){
		this.timerTask = timerTask;
	}
	
	@Override
	public native void run();
	
}
