package com.mj.govr.download.utils;

import com.ali.fixHelper;
import com.mj.govr.download.interfaces.IAddDownloadListener;

class ZipUtilClosure implements IAddDownloadListener {

    ZipUtil zipUtil;

    static {
        fixHelper.fixfunc(new int[]{7474, 7475, 7476, 7477});
    }

    ZipUtilClosure(ZipUtil zipUtil) {
        this.zipUtil = zipUtil;
    }

    @Override
    public native void addOk();

    @Override
    public native void addFailByDownloading();

    @Override
    public native void addFileByDownloaded();
}
