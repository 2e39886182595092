package com.mj.govr.player.qiu.view;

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
	public native boolean onKeyUp(GLRectView view, int keyCode);
	
	/**
	 * 当有按键长按时触发的事件
	 */
	@Override
	public native boolean onKeyLongPress(GLRectView view, int keyCode);
	
	/**
	 * 当有按键按下时触发的事件
	 */
	@Override
	public native boolean onKeyDown(GLRectView view, int keyCode);
	
}
