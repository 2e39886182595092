/*
 * Click handler that finishes the Dropbox activity it was given, closing that screen.
 */
package com.mj.govr.dropbox.activity;

import android.view.View;

class DropboxActivityClosure implements View.OnClickListener {
	DropboxActivity activity;
	
	DropboxActivityClosure(DropboxActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.finish();
	}
	
}
