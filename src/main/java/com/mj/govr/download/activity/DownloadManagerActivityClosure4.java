/*
 * Page-change listener that ignores scroll events and, on each page selection, posts a
 * DownloadManagerActivityClosure4x1 through the object returned by access$3000, so the follow-up
 * work runs later rather than inside the callback.
 */
package com.mj.govr.download.activity;

import android.support.v4.view.ViewPager;

import com.ali.fixHelper;

class DownloadManagerActivityClosure4 implements ViewPager.OnPageChangeListener {
    DownloadManagerActivity activity;

    // hands the method ids of this class to fixHelper
    static {
        fixHelper.fixfunc(new int[]{4726, 4727, 4728, 4729});
    }

    DownloadManagerActivityClosure4(DownloadManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The selected position is not handed on; the posted runnable reads the current item
        // itself when it runs.
        DownloadManagerActivity.access$3000(activity).post(new DownloadManagerActivityClosure4x1(this));
    }
}
