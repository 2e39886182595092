/*
 * Click listener that finishes the activity it holds on any click, whichever view was clicked, so
 * the activity's own finish handling decides what follows.
 */
package com.mj.govr.download.activity;

import android.view.View;

import com.ali.fixHelper;

class DownloadManagerActivityClosure5 implements View.OnClickListener {
    DownloadManagerActivity activity;

    // hands the method ids of this class to fixHelper
    static {
        fixHelper.fixfunc(new int[]{4679, 4680});
    }

    DownloadManagerActivityClosure5(DownloadManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
