/*
 * TimerTask scheduled every 500 ms by GLResetLoadingDialog.startTimer. It runs on the Timer
 * thread, so each tick only posts a GLResetLoadingDialogClosure4x1 to the main looper, which
 * changes the label there.
 */
package com.mj.govr.player.qiu.view;

import android.os.Looper;
import android.os.Handler;
import com.ali.fixHelper;

import java.util.TimerTask;

class GLResetLoadingDialogClosure4 extends TimerTask{
	GLResetLoadingDialog dialog;

	static {
		fixHelper.fixfunc(new int[]{3583, 3584});
	}
	
	GLResetLoadingDialogClosure4(GLResetLoadingDialog dialog){
		this.dialog = dialog;
	}
	
	@Override
	public void run() {
		new Handler(Looper.getMainLooper()).post(new GLResetLoadingDialogClosure4x1(this));
	}
}
