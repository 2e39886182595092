/*
 * Deferred step of the page-change listener: when run, it reaches the activity through the
 * listener, reads getCurrentItem from access$3200 and passes that index to access$2800.
 */
package com.mj.govr.download.activity;

import com.ali.fixHelper;

class DownloadManagerActivityClosure4x1 implements Runnable {
    DownloadManagerActivityClosure4 pageChangeListener;

    // hands the method ids of this class to fixHelper
    static {
        fixHelper.fixfunc(new int[]{9373, 9374});
    }

    DownloadManagerActivityClosure4x1(DownloadManagerActivityClosure4 pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    @Override
    public void run() {
        DownloadManagerActivity activity = pageChangeListener.activity;
        // Because the index is read at run time, selecting page 1 then page 2 before either
        // runnable runs makes both pass 2.
        DownloadManagerActivity.access$2800(activity, DownloadManagerActivity.access$3200(activity).getCurrentItem());
    }
}
