/*
 * Scan result listener that refreshes the device screen, but only while
 * SMBshareActivirty.access$3200 reports the screen active.
 */
package com.mj.govr.SMBshare.activity;

import android.view.View;

import com.ali.fixHelper;
import com.mj.govr.R;
import com.mj.smb.smblib.bean.DeviceBean;
import com.mj.smb.smblib.interfaces.IScanFinishListener;

import java.util.List;

/**
 * 扫描结束事件监听
 */
class SMBshareActivirtyClosure implements IScanFinishListener {

	SMBshareActivirty smbshareActivirty;

	static {
		fixHelper.fixfunc(new int[]{8561, 8562, 8563});
	}

	SMBshareActivirtyClosure(
			SMBshareActivirty smbshareActivirty) {
		this.smbshareActivirty = smbshareActivirty;
	}

	@Override
	public void scanError() {
		if (!SMBshareActivirty.access$3200(smbshareActivirty)) {
			return;
		}
		// An error is handled as a finish with no devices, so the indicators stop and the empty
		// layout shows, followed by an error message.
		scanFinish(null);
		smbshareActivirty.showMessage(R.string.smb_scan_error);
	}

	@Override
	public void scanFinish(List<DeviceBean> deviceBeans) {
		if (!SMBshareActivirty.access$3200(smbshareActivirty)) {
			return;
		}
		// Stops all three scan indicators: the progress bar, the scan animation and the list's
		// pull-to-refresh state.
		SMBshareActivirty.access$2700(smbshareActivirty).setVisibility(View.GONE);
		SMBshareActivirty.access$3000(smbshareActivirty).stopDrawScan();
		SMBshareActivirty.access$3700(smbshareActivirty).stopRefresh();
		SMBshareActivirty.access$3500(smbshareActivirty).setData(deviceBeans);
		// empty is true for null or zero devices: an empty list shows emptyLayout and hides
		// contentLayout, while one device does the reverse.
		boolean empty = deviceBeans == null || deviceBeans.isEmpty();
		SMBshareActivirty.access$3300(smbshareActivirty).setVisibility(empty ? View.VISIBLE : View.GONE);
		SMBshareActivirty.access$3400(smbshareActivirty).setVisibility(empty ? View.GONE : View.VISIBLE);
	}

}
