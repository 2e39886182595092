/*
 * Cancel-button handler that dismisses the add-download dialog it was built with, reading nothing
 * from the field.
 */
package com.mj.govr.download.view;

import android.view.View;

class AddDownloadDialogBuilderClosure4 implements View.OnClickListener {
	AddDownloadDialog.Builder builder;
	AddDownloadDialog dialog;
	
	AddDownloadDialogBuilderClosure4(AddDownloadDialog.Builder builder, AddDownloadDialog dialog) {
		this.builder = builder;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
	
}
