/*
 * Start-all click handler for the downloading bar, which refreshData sets while no row is running.
 */
package com.mj.govr.download.fragment;

import android.view.View;

import com.mj.govr.R;
import com.ali.fixHelper;

class DownloadingFragmentClosure2 implements View.OnClickListener {
    DownloadingFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{5396, 5397});
    }

    DownloadingFragmentClosure2(DownloadingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Does nothing when the last refresh found no rows; otherwise the adapter starts all and
        // the label switches to pause all.
        if (DownloadingFragment.access$2700(fragment)) {
            DownloadingFragment.access$2800(fragment).startAll();
            DownloadingFragment.access$2900(fragment).setText(R.string.download_pause_all);
        }
    }
}
