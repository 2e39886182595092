/*
 * Footer click listener that starts a load-more on its XListView, which sets the loading state and
 * notifies the listener.
 */
package com.mj.govr.local.view;

import android.view.View;

import com.ali.fixHelper;

/**
 * XListView的点击监听
 *
 */
class XListViewClickListener implements View.OnClickListener {

    XListView listView;

    static {
        fixHelper.fixfunc(new int[]{864, 865});
    }

    XListViewClickListener(XListView listView) {
        this.listView = listView;
    }

    @Override
    public void onClick(View v) {
        XListView.access$100(listView);
    }
}
