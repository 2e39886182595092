/*
 * Pull-to-refresh listener for the Dropbox list: a refresh calls the activity's access$3400, while
 * load-more does nothing.
 */
package com.mj.govr.dropbox.activity;

import com.mj.govr.local.view.XListView;

class DropboxActivityClosure2 implements XListView.IXListViewListener {
	DropboxActivity activity;
	
	DropboxActivityClosure2(DropboxActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onRefresh() {
		DropboxActivity.access$3400(activity);
	}
	
	@Override
	public void onLoadMore() {
		//listview 不需要上拉刷新
	}
	
}
