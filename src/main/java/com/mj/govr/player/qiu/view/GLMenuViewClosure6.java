/*
 * Deferred call of GLMenuView.access$3400 with the stored value. GLMenuViewClosure4 posts one with
 * 5000 whenever a tile gains focus.
 */
package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;

class GLMenuViewClosure6 implements Runnable{
	GLMenuView menuView;
	long timer;

	static {
		fixHelper.fixfunc(new int[]{2910, 2911});
	}
	
	GLMenuViewClosure6(GLMenuView menuView, long timer){
		this.menuView = menuView;
		this.timer = timer;
	}
	
	@Override
	public void run() {
		GLMenuView.access$3400(menuView, timer);
	}
}
