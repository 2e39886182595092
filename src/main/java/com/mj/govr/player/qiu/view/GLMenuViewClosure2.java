/*
 * Head-tracking listener for GLMenuView that reacts to changes in the Y angle.
 */
package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;
import com.jalvarix.viewcore.interfaces.IGLHeadViewXYChangeListener;

class GLMenuViewClosure2 implements IGLHeadViewXYChangeListener{
	GLMenuView menuView;

	static {
		fixHelper.fixfunc(new int[]{2572, 2573});
	}
	
	GLMenuViewClosure2(GLMenuView menuView){
		this.menuView = menuView;
	}

	/**
	 * 当x和y轴发生改变之后调用的方法
	 */
	@Override
	public void changeXY(float degreeY) {
		// Acts only when access$3000 returns true and degreeY is above 15. At exactly 15 or less
		// the menu is left alone.
		if (GLMenuView.access$3000(menuView) && degreeY > 15) {
			GLMenuView.access$4000(menuView, false);
		}
	}
}
