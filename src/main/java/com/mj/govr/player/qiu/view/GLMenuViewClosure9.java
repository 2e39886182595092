/*
 * Handler for GLMenuView messages. Only what == 1 is handled, by posting a GLMenuViewClosure9x1
 * back onto this handler's own queue; other messages are ignored.
 */
package com.mj.govr.player.qiu.view;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

class GLMenuViewClosure9 extends Handler{
	GLMenuView menuView;

	static {
		fixHelper.fixfunc(new int[]{2855, 2856});
	}
	
	GLMenuViewClosure9(GLMenuView menuView){
		this.menuView = menuView;
	}
	
	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			post(new GLMenuViewClosure9x1(this));
		}
	}
}
