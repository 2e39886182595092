/*
 * Validates the URL typed into the add-download dialog, derives a file name from its last path
 * segment, and queues the download with DownloadManager. An invalid URL shows the url_unvalid text
 * in the given TextView and leaves the dialog open. A valid one is passed on with a Closure7
 * listener bound to the same builder, and the dialog closes at once, so the add result arrives
 * later through that listener.
 */
package com.mj.govr.download.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mj.govr.R;
import com.mj.govr.download.manager.DownloadManager;

class AddDownloadDialogBuilderClosure6 implements View.OnClickListener {
	AddDownloadDialog.Builder builder;
	EditText editText;
	TextView textView;
	AddDownloadDialog dialog;
	
	AddDownloadDialogBuilderClosure6(AddDownloadDialog.Builder builder, EditText editText, TextView textView, AddDownloadDialog dialog) {
		this.builder = builder;
		this.editText = editText;
		this.textView = textView;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		String url = editText.getText().toString();
		// Empty input is rejected before trimming; whitespace-only input passes here but fails the
		// "http" check below once trimmed.
		if (url.length() == 0) {
			textView.setText(R.string.url_unvalid);
			textView.setVisibility(View.VISIBLE);
			return ;
		}
		url = url.trim();
		if (!url.startsWith("http") 
				|| url.indexOf('.') <= 0 
				|| url.indexOf('.') == (url.length() - 1)) {
			textView.setText(R.string.url_unvalid);
			textView.setVisibility(View.VISIBLE);
			return ;
		}
		// derive a file name from the URL
		String fileName, baseName;
		baseName = url.substring(url.lastIndexOf('/', url.length() - 2) + 1).replace("/", "");
		if (baseName.contains(".")) {
			baseName = baseName.substring(0, baseName.lastIndexOf('.'));
		}
		// baseName has lost only its last extension; for .fts, .mp4 and .wmv any dots left become
		// underscores, so "a.b.mp4" gives "a_b", while other endings keep their dots.
		if (url.toLowerCase().endsWith(".fts")) {
			fileName = baseName;
			fileName = fileName.replace('.', '_');
		} else if (url.toLowerCase().endsWith("/")) {
			fileName = baseName;
		} else if (url.toLowerCase().endsWith(".mp4") ||
				url.toLowerCase().endsWith(".wmv")){
			fileName = baseName;
			fileName = fileName.replace('.', '_');
		} else {
			fileName = baseName;
		}
		
		DownloadManager.addFileToDownloadList(url, fileName, new AddDownloadDialogBuilderClosure7(builder));
		dialog.dismiss();

	}
	
}
