package com.mj.govr.download.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class DownloadCompleteFragmentClosure2 implements AdapterView.OnItemClickListener {
    DownloadCompleteFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{1148, 1149});
    }

    DownloadCompleteFragmentClosure2(DownloadCompleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
