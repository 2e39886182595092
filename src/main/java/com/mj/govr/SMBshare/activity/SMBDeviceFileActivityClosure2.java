/*
 * Login callback for SMBDeviceFileActivity: the loading dialog from access$3100 is shown when
 * login starts and dismissed on error, while success calls access$3400 and leaves the dialog open.
 */
package com.mj.govr.SMBshare.activity;

import com.ali.fixHelper;
import com.mj.govr.SMBshare.interfaces.ISMBLoginListener;

/**
 * 登录服务器回调事件监听
 */
class SMBDeviceFileActivityClosure2 implements ISMBLoginListener {

	SMBDeviceFileActivity fileActivity;

	static {
		fixHelper.fixfunc(new int[]{6988, 6989, 6990, 6991});
	}

	SMBDeviceFileActivityClosure2(
			SMBDeviceFileActivity smbDeviceFileActivity) {
		this.fileActivity = smbDeviceFileActivity;
	}

	@Override
	public void loginError() {
		// On error only the dialog closes; no message or retry happens here.
		SMBDeviceFileActivity.access$3100(fileActivity).dismiss();
	}

	@Override
	public void loginStart() {
		SMBDeviceFileActivity.access$3100(fileActivity).show();
	}

	@Override
	public void loginSuccess() {
		// 重新读取文件列表, 加载框由列表任务关闭
		SMBDeviceFileActivity.access$3400(fileActivity);
	}

}
