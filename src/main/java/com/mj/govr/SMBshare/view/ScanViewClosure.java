package com.mj.govr.SMBshare.view;

import com.ali.fixHelper;

class ScanViewClosure implements Runnable{
    ScanView view;

    static {
        fixHelper.fixfunc(new int[]{6496, 6497});
    }

    @Override
    public void run() {
        if (!ScanView.access$2800(view)) {
            return;
        }
        // 扫描线向下移动, 到底后回到顶部
        int y = ScanView.access$2900(view) + 10;
        int top = (view.getHeight() - 500) / 2;
        ScanView.access$2700(view, y > top + 500 ? top : y);
        view.invalidate();
    }

    ScanViewClosure(ScanView view) {
        this.view = view;
    }
}
