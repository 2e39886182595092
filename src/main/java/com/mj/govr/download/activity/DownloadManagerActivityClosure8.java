package com.mj.govr.download.activity;

import android.view.View;
import android.view.ViewTreeObserver;

import com.ali.fixHelper;

class DownloadManagerActivityClosure8 implements ViewTreeObserver.OnGlobalLayoutListener {
    View view;
    DownloadManagerActivity activity;

    // hands the method ids of this class to fixHelper
    static {
        fixHelper.fixfunc(new int[]{4226, 4227});
    }

    DownloadManagerActivityClosure8(DownloadManagerActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        // the storage bar has its width now
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        activity.refreshBottomSDSize();
    }
}
