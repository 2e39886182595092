package com.mj.govr.publicc.utils;

import com.ali.fixHelper;

import okhttp3.Request;

final class ReportUtil$6 extends MJOkHttpUtil.ResultCallback {
    static {
        fixHelper.fixfunc(new int[]{5746, 5747, 5748, 5749});
    }

    ReportUtil$6() {
    }

    public native void handleResult(String response, String data);

    @Override
    public native void onError(Request request, Exception e);

    @Override
    public native void onResponse(Object obj, String str);
}
