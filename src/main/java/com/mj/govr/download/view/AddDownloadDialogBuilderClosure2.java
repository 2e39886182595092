/*
 * Text watcher that keeps the dialog's clear icon in step with the URL field: shown while there is
 * any text, removed when the field is empty; only onTextChanged acts.
 */
package com.mj.govr.download.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

class AddDownloadDialogBuilderClosure2 implements TextWatcher {
	AddDownloadDialog.Builder builder;
	ImageView imageView;
	
	AddDownloadDialogBuilderClosure2(AddDownloadDialog.Builder builder, ImageView imageView) {
		this.builder = builder;
		this.imageView = imageView;
	}
	
	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// GONE rather than INVISIBLE, so the icon frees its space when the field is empty.
		imageView.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
	}
	
}
