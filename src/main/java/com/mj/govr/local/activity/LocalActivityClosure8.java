package com.mj.govr.local.activity;

import com.mj.govr.local.view.XListView;

/**
 * 下拉刷新: scan the storage again
 */
class LocalActivityClosure8 implements XListView.IXListViewListener {
	LocalActivity activity;

	LocalActivityClosure8(LocalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		LocalActivity.access$3900(activity);
	}

	@Override
	public void onLoadMore() {
	}
}
