package com.mj.govr.download.fragment;

import com.ali.fixHelper;
import com.mj.govr.download.bean.DownloadInfo;
import com.mj.govr.download.interfaces.IUnzipListener;

class DownloadCompleteFragmentClosure2x1 implements IUnzipListener {

    DownloadCompleteFragmentClosure2 itemClickListener;
    DownloadInfo info;

    static {
        fixHelper.fixfunc(new int[]{4463, 4464});
    }

    DownloadCompleteFragmentClosure2x1(DownloadCompleteFragmentClosure2 itemClickListener, DownloadInfo info) {
        this.itemClickListener = itemClickListener;
        this.info = info;
    }

    @Override
    public native void unZipCallback(String outPath, boolean isSuccess);

}
