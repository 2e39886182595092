/*
 * Reports the outcome of adding a download. Each of the three callbacks looks up its own string
 * resource through the object returned by access$2700 and passes that text, with the builder, to
 * access$2800.
 */
package com.mj.govr.download.view;

import com.mj.govr.R;
import com.mj.govr.download.interfaces.IAddDownloadListener;

class AddDownloadDialogBuilderClosure7 implements IAddDownloadListener {
	AddDownloadDialog.Builder builder;
	
	AddDownloadDialogBuilderClosure7(AddDownloadDialog.Builder builder) {
		this.builder = builder;
	}
	
	@Override
	public void addOk() {
		AddDownloadDialog.Builder.access$2800(builder, AddDownloadDialog.Builder.access$2700(builder).getString(R.string.download_add_ok));
	}

	@Override
	public void addFailByDownloaded() {
		AddDownloadDialog.Builder.access$2800(builder, AddDownloadDialog.Builder.access$2700(builder).getString(R.string.download_add_downloaded));
	}

	@Override
	public void addFailByDownloading() {
		AddDownloadDialog.Builder.access$2800(builder, AddDownloadDialog.Builder.access$2700(builder).getString(R.string.download_add_downloading));
	}
	
}
