/*
 * Adapter callback for the finished list: each refresh request reruns the fragment's refreshData,
 * which rereads the database and rebinds the rows.
 */
package com.mj.govr.download.fragment;

import com.ali.fixHelper;
import com.mj.govr.download.interfaces.IRefreshListListener;

class DownloadCompleteFragmentClosure implements IRefreshListListener {

    DownloadCompleteFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{1124, 1125});
    }

    DownloadCompleteFragmentClosure(DownloadCompleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void refresh() {
        fragment.refreshData();
    }
}
