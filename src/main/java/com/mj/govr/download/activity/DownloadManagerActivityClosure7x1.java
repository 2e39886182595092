/*
 * Runnable posted by the status listener; when run it reaches the activity through that listener's
 * activity field and calls refreshDownloading and then refreshBottomSDSize, the same pair and
 * order as DownloadManagerActivityClosure.
 */
package com.mj.govr.download.activity;

import com.ali.fixHelper;

class DownloadManagerActivityClosure7x1 implements Runnable {
    DownloadManagerActivityClosure7 statusChangeListener;

    // hands the method ids of this class to fixHelper
    static {
        fixHelper.fixfunc(new int[]{8983, 8984});
    }

    DownloadManagerActivityClosure7x1(DownloadManagerActivityClosure7 statusChangeListener) {
        this.statusChangeListener = statusChangeListener;
    }

    @Override
    public void run() {
        statusChangeListener.activity.refreshDownloading();
        statusChangeListener.activity.refreshBottomSDSize();
    }
}
