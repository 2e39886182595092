/*
 * Click listener that builds an AddDownloadDialog through its Builder with the held activity as
 * context and shows it; each click creates and shows a fresh dialog, and none is kept for reuse.
 */
package com.mj.govr.download.activity;

import android.view.View;

import com.mj.govr.download.view.AddDownloadDialog;
import com.ali.fixHelper;

class DownloadManagerActivityClosure6 implements View.OnClickListener {
    DownloadManagerActivity activity;

    // hands the method ids of this class to fixHelper
    static {
        fixHelper.fixfunc(new int[]{4279, 4280});
    }

    DownloadManagerActivityClosure6(DownloadManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new AddDownloadDialog.Builder(activity).create().show();
    }
}
