/*
 * Back icon: leaves the screen from the folder view, otherwise returns to the folders.
 */
package com.mj.govr.local.activity;

import android.view.View;

import com.ali.fixHelper;

class LocalActivityClosure2 implements View.OnClickListener {
	LocalActivity activity;

	static {
		fixHelper.fixfunc(new int[]{9687, 9688});
	}

	LocalActivityClosure2(LocalActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (LocalActivity.access$2800(activity)) {
			activity.finish();
		} else {
			// The flag is set before updateFolderList so that it redraws the folder view instead
			// of re-opening the folder.
			LocalActivity.access$2900(activity, true);
			LocalActivity.access$3700(activity);
		}
	}
}
