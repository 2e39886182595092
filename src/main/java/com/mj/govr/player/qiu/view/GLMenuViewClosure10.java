/*
 * Runnable that, when run, calls GLMenuView.access$4000 on the held menu view with false and does
 * nothing else.
 */
package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;

class GLMenuViewClosure10 implements Runnable{
	GLMenuView menuView;

	static {
		fixHelper.fixfunc(new int[]{9382, 9383});
	}
	
	GLMenuViewClosure10(GLMenuView menuView){
		this.menuView = menuView;
	}
	
	@Override
	public void run() {
		GLMenuView.access$4000(menuView, false);
	}
}
