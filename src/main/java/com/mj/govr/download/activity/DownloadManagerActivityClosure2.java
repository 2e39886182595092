/*
 * Click listener that, for any click, passes the held activity and the fixed argument 0 to the
 * static access$2800 of DownloadManagerActivity.
 */
package com.mj.govr.download.activity;

import android.view.View;

import com.ali.fixHelper;

class DownloadManagerActivityClosure2 implements View.OnClickListener {
    DownloadManagerActivity activity;

    // hands the method ids of this class to fixHelper
    static {
        fixHelper.fixfunc(new int[]{4821, 4822});
    }

    DownloadManagerActivityClosure2(DownloadManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is ignored, so every view sharing this listener makes the same call.
        DownloadManagerActivity.access$2800(activity, 0);
    }
}
