/*
 * Queued first by show(). It makes the spinner image visible and puts the plain loading string
 * back on the label, clearing any dots left from an earlier showing.
 */
package com.mj.govr.player.qiu.view;

import com.mj.govr.R;
import com.ali.fixHelper;

class GLResetLoadingDialogClosure3 implements Runnable{
	GLResetLoadingDialog dialog;

	static {
		fixHelper.fixfunc(new int[]{3673, 3674});
	}
	
	GLResetLoadingDialogClosure3(GLResetLoadingDialog dialog){
		this.dialog = dialog;
	}
	
	@Override
	public void run() {
		GLResetLoadingDialog.access$3000(dialog).setVisible(true);
		GLResetLoadingDialog.access$2800(dialog).setText(GLResetLoadingDialog.access$2700(dialog).getString(R.string.player_loading));
	}
}
