/*
 * Runnable that, when run, calls refreshDownloading and then refreshBottomSDSize on the activity
 * it was built with, always in that order and on whichever thread runs it.
 */
package com.mj.govr.download.activity;

import com.ali.fixHelper;

class DownloadManagerActivityClosure implements Runnable {
    DownloadManagerActivity activity;

    // hands the method ids of this class to fixHelper
    static {
        fixHelper.fixfunc(new int[]{4497, 4498});
    }

    DownloadManagerActivityClosure(DownloadManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshDownloading();
        activity.refreshBottomSDSize();
    }
}
