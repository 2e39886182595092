/*
 * Click handler for the clear icon: empties the URL field and gives it focus back, which also
 * makes the field's text watcher hide the icon again.
 */
package com.mj.govr.download.view;

import android.view.View;
import android.widget.EditText;

class AddDownloadDialogBuilderClosure3 implements View.OnClickListener {
	AddDownloadDialog.Builder builder;
	EditText editText;
	
	AddDownloadDialogBuilderClosure3(AddDownloadDialog.Builder builder, EditText editText) {
		this.builder = builder;
		this.editText = editText;
	}
	
	@Override
	public void onClick(View v) {
		editText.setText("");
        editText.requestFocus();
	}
	
}
