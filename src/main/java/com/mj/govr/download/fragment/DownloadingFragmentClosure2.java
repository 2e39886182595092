package com.mj.govr.download.fragment;

import android.view.View;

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
    public native void onClick(View v);
}
