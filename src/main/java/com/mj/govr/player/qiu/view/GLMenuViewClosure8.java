/*
 * Adapter that forwards HeadControl's head-angle callbacks, yaw then pitch, to
 * GLMenuView.onHeadDegree, which opens or closes the menu. Each setParentView call registers a new
 * one.
 */
package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;
import com.jalvarix.viewcore.interfaces.IGLHeadDegreeListener;

class GLMenuViewClosure8 implements IGLHeadDegreeListener{
	GLMenuView menuView;

	static {
		fixHelper.fixfunc(new int[]{2888, 2889});
	}
	
	GLMenuViewClosure8(GLMenuView menuView){
		this.menuView = menuView;
	}

	@Override
	public void headDegree(float degreeX, float degreeY) {
		GLMenuView.access$3300(menuView, degreeX, degreeY);
	}
}
