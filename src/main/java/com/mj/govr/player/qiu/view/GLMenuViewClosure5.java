/*
 * Key listener for menu tiles. On key up, Enter or D-pad center on a tile whose id is all digits
 * passes that id as an int to access$6500. Any other key up posts a GLMenuViewClosure5x1 with the
 * key code to the handler from access$2900. Every key up then calls access$3400 with 5000.
 */
package com.mj.govr.player.qiu.view;

import android.view.KeyEvent;
import com.ali.fixHelper;
import com.jalvarix.viewcore.interfaces.GLOnKeyListener;
import com.jalvarix.viewcore.view.GLRectView;

class GLMenuViewClosure5 implements GLOnKeyListener{
	GLMenuView menuView;

	static {
		fixHelper.fixfunc(new int[]{2928, 2929, 2930, 2931});
	}
	
	GLMenuViewClosure5(GLMenuView menuView){
		this.menuView = menuView;
	}
	
	/**
	 * 当有按键抬起时触发的事件
	 */
	@Override
	public boolean onKeyUp(GLRectView view, int keyCode) {
		boolean ok = keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER;
		// The digits-only check keeps parseInt from seeing letters or an empty id.
		if (ok && view != null && view.getId() != null && view.getId().matches("\\d+")) {
			GLMenuView.access$6500(menuView, Integer.parseInt(view.getId()));
		} else {
			GLMenuView.access$2900(menuView).post(new GLMenuViewClosure5x1(this, keyCode));
		}
		GLMenuView.access$3400(menuView, 5000);
		return true;
	}
	
	/**
	 * 当有按键长按时触发的事件
	 */
	@Override
	public boolean onKeyLongPress(GLRectView view, int keyCode) {
		return false;
	}
	
	/**
	 * 当有按键按下时触发的事件
	 */
	@Override
	public boolean onKeyDown(GLRectView view, int keyCode) {
		// Key down is consumed but does nothing, since all the work happens on key up. Long
		// presses return false and are not consumed.
		return true;
	}
	
}
