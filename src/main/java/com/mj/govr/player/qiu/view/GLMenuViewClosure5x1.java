package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;

class GLMenuViewClosure5x1 implements Runnable{
	GLMenuViewClosure5 keyListener;
	int keyCode;

	static {
		fixHelper.fixfunc(new int[]{7109, 7110});
	}
	
	GLMenuViewClosure5x1(GLMenuViewClosure5 keyListener, int keyCode){
		this.keyListener = keyListener;
		this.keyCode = keyCode;
	}
	
	@Override
	public native void run();
}
