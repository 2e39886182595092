package com.mj.govr.publicc.utils;

import com.ali.fixHelper;

import okhttp3.Request;

final class ReportUtil$5 extends MJOkHttpUtil.ResultCallback {
    static {
        fixHelper.fixfunc(new int[]{5659, 5660, 5661, 5662});
    }

    ReportUtil$5() {
    }

    public native void handleResult(String response, String data);

    @Override
    public native void onError(Request request, Exception e);

    @Override
    public native void onResponse(Object obj, String str);
}
