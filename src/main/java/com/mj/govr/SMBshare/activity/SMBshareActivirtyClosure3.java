package com.mj.govr.SMBshare.activity;

import com.ali.fixHelper;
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
	public native void onRefresh();

	@Override
	public native void onLoadMore();

}
