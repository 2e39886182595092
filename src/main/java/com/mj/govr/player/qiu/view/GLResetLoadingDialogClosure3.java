package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;

class GLResetLoadingDialogClosure3 implements Runnable{
	GLResetLoadingDialog dialog;

	static {
		fixHelper.fixfunc(new int[]{3673, 3674});
	}
	
	GLResetLoadingDialogClosure3(GLResetLoadingDialog dialog){
		this.dialog = dialog;
	}
	
	@Override
	public native void run();
}
