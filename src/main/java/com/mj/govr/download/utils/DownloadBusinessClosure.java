package com.mj.govr.download.utils;

import com.ali.fixHelper;
import com.mj.govr.publicc.interfaces.INetReceiverListener;

class DownloadBusinessClosure implements INetReceiverListener {
    DownloadBusiness business;

    static {
        fixHelper.fixfunc(new int[]{9200, 9201});
    }

    DownloadBusinessClosure(DownloadBusiness business) {
        this.business = business;
    }

    @Override
    public native void receiver();
}
