package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;

import java.util.TimerTask;

class GLResetLoadingDialogClosure4 extends TimerTask{
	GLResetLoadingDialog dialog;

	static {
		fixHelper.fixfunc(new int[]{3583, 3584});
	}
	
	GLResetLoadingDialogClosure4(GLResetLoadingDialog dialog){
		this.dialog = dialog;
	}
	
	@Override
	public native void run();
}
