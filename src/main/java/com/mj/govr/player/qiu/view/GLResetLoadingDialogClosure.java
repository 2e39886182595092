/*
 * Queued by show(). If the dialog is still showing when this runs, it removes the dialog from the
 * root view, adds it again and makes it visible. Removing first keeps a repeated show from adding
 * it a second time.
 */
package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;

class GLResetLoadingDialogClosure implements Runnable{
	GLResetLoadingDialog dialog;

	static {
		fixHelper.fixfunc(new int[]{3745, 3746});
	}
	
	GLResetLoadingDialogClosure(GLResetLoadingDialog dialog){
		this.dialog = dialog;
	}
	
	@Override
	public void run() {
		if (dialog.isShowing()) {
			GLResetLoadingDialog.access$3100(dialog).removeView(dialog);
			GLResetLoadingDialog.access$3100(dialog).addView(dialog);
			dialog.setVisible(true);
		}
	}
	
}
