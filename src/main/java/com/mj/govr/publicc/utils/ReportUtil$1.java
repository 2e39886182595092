package com.mj.govr.publicc.utils;

import com.ali.fixHelper;

import okhttp3.Request;

final class ReportUtil$1 extends MJOkHttpUtil.ResultCallback {
    static {
        fixHelper.fixfunc(new int[]{6142, 6143, 6144, 6145});
    }

    ReportUtil$1() {
    }

    public native void handleResult(String response, String data);

    @Override
    public native void onError(Request request, Exception exception);

    @Override
    public native void onResponse(Object obj, String str);
}
