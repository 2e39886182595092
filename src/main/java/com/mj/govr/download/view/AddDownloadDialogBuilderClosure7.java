package com.mj.govr.download.view;

import com.mj.govr.download.interfaces.IAddDownloadListener;

class AddDownloadDialogBuilderClosure7 implements IAddDownloadListener {
	AddDownloadDialog.Builder builder;
	
	AddDownloadDialogBuilderClosure7(AddDownloadDialog.Builder builder) {
		this.builder = builder;
	}
	
	@Override
	public void addOk() {
		
	}

	@Override
	public void addFileByDownloaded() {
		
	}

	@Override
	public void addFailByDownloading() {
		
	}
	
}
