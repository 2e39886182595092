/*
 * Queued by dismiss(). It hides the dialog and removes it from the root view, but only if no
 * show() has set isShowing again in the meantime.
 */
package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;

class GLResetLoadingDialogClosure2 implements Runnable{
	GLResetLoadingDialog dialog;

	static {
		fixHelper.fixfunc(new int[]{3721, 3722});
	}
	
	GLResetLoadingDialogClosure2(GLResetLoadingDialog dialog){
		this.dialog = dialog;
	}
	
	@Override
	public void run() {
		if (!dialog.isShowing()) {
			dialog.setVisible(false);
			GLResetLoadingDialog.access$3100(dialog).removeView(dialog);
		}
	}
}
