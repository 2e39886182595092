/*
 * Adapter callback for the downloading page: each refresh request reruns refreshData, which
 * reloads the rows and resets the pause-or-start bar.
 */
package com.mj.govr.download.fragment;

import com.ali.fixHelper;
import com.mj.govr.download.interfaces.IRefreshListListener;

class DownloadingFragmentClosure implements IRefreshListListener {
    DownloadingFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{5384, 5385});
    }

    DownloadingFragmentClosure(DownloadingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void refresh() {
        fragment.refreshData();
    }
}
