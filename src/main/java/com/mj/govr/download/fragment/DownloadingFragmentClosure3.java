package com.mj.govr.download.fragment;

import android.view.View;

import com.ali.fixHelper;

class DownloadingFragmentClosure3 implements View.OnClickListener {
    DownloadingFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{5479, 5480});
    }

    DownloadingFragmentClosure3(DownloadingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onClick(View v);
}
