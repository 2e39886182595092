/*
 * Runnable posted by the add-download dialog shortly after creation: it focuses the URL field and,
 * if a range of text is already selected, widens that selection to cover the whole text.
 */
package com.mj.govr.download.view;

import android.text.Selection;
import android.text.Spannable;
import android.widget.EditText;

class AddDownloadDialogBuilderClosure implements Runnable {
	AddDownloadDialog.Builder builder;
	EditText editText;
	
	AddDownloadDialogBuilderClosure(AddDownloadDialog.Builder builder, EditText editText) {
		this.builder = builder;
		this.editText = editText;
	}
	
	@Override
	public void run() {
		editText.requestFocus();
		
		// text is already selected (e.g. pasted in): select all of it
		if (editText.getSelectionStart() != editText.getSelectionEnd()) {
			editText.setSelection(editText.length());
			
			CharSequence ch = editText.getText();
			// Selection.setSelection needs a Spannable; an EditText's text is normally Editable,
			// which qualifies.
			if (ch instanceof Spannable) {
				Selection.setSelection((Spannable) ch, 0, ch.length());
			}
		}
    }
	
}
