/*
 * Pull-to-refresh listener for the device list: a pull starts a new ScanUtil scan with progress
 * bar and animation, and load-more is stopped at once.
 */
package com.mj.govr.SMBshare.activity;

import android.view.View;

import com.ali.fixHelper;
import com.mj.smb.smblib.util.ScanUtil;
import com.mj.govr.local.view.XListView;

/**
 *下拉刷管理
 */
class SMBshareActivirtyClosure3 implements
		XListView.IXListViewListener {

	SMBshareActivirty smbshareActivirty;

	static {
		fixHelper.fixfunc(new int[]{5798, 5799, 5800});
	}

	SMBshareActivirtyClosure3(SMBshareActivirty smbshareActivirty) {
		this.smbshareActivirty = smbshareActivirty;
	}

	@Override
	public void onRefresh() {
		// 下拉刷新: 重新扫描
		if (ScanUtil.instance().isScaning()) {
			// A pull during a running scan is ignored; the list's refresh state then ends when
			// that scan's finish callback calls stopRefresh.
			return;
		}
		SMBshareActivirty.access$2700(smbshareActivirty).setVisibility(View.VISIBLE);
		SMBshareActivirty.access$3000(smbshareActivirty).startDrawScan();
		ScanUtil.instance().startScan();
	}

	@Override
	public void onLoadMore() {
		// Load-more is disabled in initData; stopping here resets the list's load-more state if it
		// fires anyway.
		SMBshareActivirty.access$3700(smbshareActivirty).stopLoadMore();
	}

}
