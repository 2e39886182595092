/*
 * Global layout listener that makes its XListView record the header content height and then
 * removes itself, so it acts on the first layout pass only.
 */
package com.mj.govr.local.view;

import android.view.ViewTreeObserver;

import com.ali.fixHelper;

/**
 * XListView的全局布局监听
 *
 */
class XListViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    XListView listView;

    static {
        fixHelper.fixfunc(new int[]{794, 795});
    }

    XListViewLayoutListener(XListView listView) {
        this.listView = listView;
    }

    @Override
    public void onGlobalLayout() {
        XListView.access$000(listView, this);
    }
}
