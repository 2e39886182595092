/*
 * Runs on GLMenuViewClosure9's queue. It copies the value from access$3800 into the text view
 * returned by access$5600, then refreshes the menu's play button.
 */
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
	public void run() {
		GLMenuView menu = handler.menuView;
		GLMenuView.access$5600(menu).setText(GLMenuView.access$3800(menu));
		menu.refreshPlayButton();
	}
	
}
