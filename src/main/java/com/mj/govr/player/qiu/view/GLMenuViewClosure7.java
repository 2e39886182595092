/*
 * Runnable with the same effect as GLMenuViewClosure10: when run, it calls GLMenuView.access$4000
 * on the held menu view with false.
 */
package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;

class GLMenuViewClosure7 implements Runnable{
	GLMenuView menuView;

	static {
		fixHelper.fixfunc(new int[]{2902, 2903});
	}
	
	GLMenuViewClosure7(GLMenuView menuView){
		this.menuView = menuView;
	}
	
	@Override
	public void run() {
		GLMenuView.access$4000(menuView, false);
	}
}
