/*
 * Main-thread step of the loading animation: appends 0 to 3 dots to the loading string.
 */
package com.mj.govr.player.qiu.view;

import com.mj.govr.R;
import com.ali.fixHelper;

class GLResetLoadingDialogClosure4x1 implements Runnable{
	GLResetLoadingDialogClosure4 timerTask;

	static {
		fixHelper.fixfunc(new int[]{160, 161});
	}
	
	GLResetLoadingDialogClosure4x1(GLResetLoadingDialogClosure4 timerTask){
		this.timerTask = timerTask;
	}
	
	@Override
	public void run() {
		// 加载中的点: 0到3个
		GLResetLoadingDialog dialog = timerTask.dialog;
		// The counter grows by one per tick, and mod 4 cycles 0, 1, 2, 3, 0. For example, the
		// sixth tick sees counter 5 and shows one dot.
		int dots = GLResetLoadingDialog.access$3200(dialog) % 4;
		String text = GLResetLoadingDialog.access$2700(dialog).getString(R.string.player_loading);
		GLResetLoadingDialog.access$2800(dialog).setText(text + "...".substring(0, dots));
	}
	
}
