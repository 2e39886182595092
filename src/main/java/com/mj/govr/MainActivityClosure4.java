package com.mj.govr;

import com.ali.fixHelper;
import com.mj.govr.publicc.utils.IMjPlayAPI;

/**
 * 网络回调类
 */
class MainActivityClosure4 implements IMjPlayAPI.RequestCallBack {
    MainActivity activity;

    static {
        fixHelper.fixfunc(new int[]{2170, 2171});
    }

    MainActivityClosure4(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void isSuccess(boolean is, String error);
}
