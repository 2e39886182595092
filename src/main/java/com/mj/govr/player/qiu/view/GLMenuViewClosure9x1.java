package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;

class GLMenuViewClosure9x1 implements Runnable{
	GLMenuViewClosure9 handler;

	static {
		fixHelper.fixfunc(new int[]{515, 516});
	}
	
	GLMenuViewClosure9x1(GLMenuViewClosure9 handler){
		this.handler = handler;
	}
	
	@Override
	public native void run();
	
}
