/*
 * Download-status listener whose refreshData does no refreshing itself: it posts a
 * DownloadManagerActivityClosure7x1 through the object returned by access$3000, and that runnable
 * later refreshes the activity's downloading list and bottom size display.
 */
package com.mj.govr.download.activity;

import com.ali.fixHelper;
import com.mj.govr.download.interfaces.IDownloadStatusChangeListener;

class DownloadManagerActivityClosure7 implements IDownloadStatusChangeListener {
    DownloadManagerActivity activity;

    // hands the method ids of this class to fixHelper
    static {
        fixHelper.fixfunc(new int[]{4247, 4248});
    }

    DownloadManagerActivityClosure7(DownloadManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void refreshData() {
        DownloadManagerActivity.access$3000(activity).post(new DownloadManagerActivityClosure7x1(this));
    }
}
