package com.mj.govr.SMBshare.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * 列表点击事件监听
 */
class SMBDeviceFileActivityClosure implements
		android.widget.AdapterView.OnItemClickListener {

	SMBDeviceFileActivity fileActivity;

	static {
		fixHelper.fixfunc(new int[]{7001, 7002});
	}

	SMBDeviceFileActivityClosure(
			SMBDeviceFileActivity smbDeviceFileActivity) {
		this.fileActivity = smbDeviceFileActivity;
	}

	@Override
	public native void onItemClick(AdapterView<?> parent, View view,
			int position, long id);

}
