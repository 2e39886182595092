/*
 * Click listener that closes SMBDeviceFileActivity by calling finish on it, whichever view it is
 * attached to.
 */
package com.mj.govr.SMBshare.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * 点击事件监听
 */
class SMBDeviceFileActivityClosure3 implements View.OnClickListener {

	SMBDeviceFileActivity fileActivity;

	static {
		fixHelper.fixfunc(new int[]{7019, 7020});
	}

	SMBDeviceFileActivityClosure3(
			SMBDeviceFileActivity smbDeviceFileActivity) {
		this.fileActivity = smbDeviceFileActivity;
	}

	@Override
	public void onClick(View view) {
		fileActivity.finish();
	}

}
