package com.mj.govr.SMBshare.view;

import com.ali.fixHelper;

class ScanViewClosure implements Runnable{
    ScanView view;

    static {
        fixHelper.fixfunc(new int[]{6496, 6497});
    }

    @Override
    public native void run();

    ScanViewClosure(ScanView view) {
        this.view = view;
    }
}
