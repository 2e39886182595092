/*
 * Focus listener for menu tiles. It mirrors focus into the tile's selected state and starts or
 * cancels a gaze on the HeadControl from access$3200. On gaining focus it also posts a
 * GLMenuViewClosure6 that calls access$3400 with 5000.
 */
package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;
import com.jalvarix.viewcore.interfaces.GLViewFocusListener;
import com.jalvarix.viewcore.view.GLRectView;

class GLMenuViewClosure4 implements GLViewFocusListener{
	GLMenuView menuView;

	static {
		fixHelper.fixfunc(new int[]{2982, 2983});
	}
	
	GLMenuViewClosure4(GLMenuView menuView){
		this.menuView = menuView;
	}
	
	/**
	 * 焦点获取或者失去的监听事件
	 */
	@Override
	public void onFocusChange(GLRectView view, boolean hasFocus) {
		view.setSelected(hasFocus);
		// 头控: looking at a tile long enough selects it
		HeadControl headControl = GLMenuView.access$3200(menuView);
		if (hasFocus) {
			headControl.startGaze(view);
		} else if (headControl.getGazeView() == view) {
			headControl.cancelGaze();
		}
		if (hasFocus) {
			GLMenuView.access$2900(menuView).post(new GLMenuViewClosure6(menuView, 5000));
		}
	}
}
