/*
 * Click handler that passes the path returned by the activity's access$3000 back into access$3500,
 * so the same path is requested again.
 */
package com.mj.govr.dropbox.activity;

import android.view.View;

class DropboxActivityClosure4 implements View.OnClickListener {
	DropboxActivity activity;
	
	DropboxActivityClosure4(DropboxActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		// reload the current folder
		DropboxActivity.access$3500(activity, DropboxActivity.access$3000(activity));
	}
	
}
