package com.mj.govr.publicc.utils;

import com.ali.fixHelper;

import okhttp3.Request;

final class ReportUtil$3 extends MJOkHttpUtil.ResultCallback {
    static {
        fixHelper.fixfunc(new int[]{6203, 6204, 6205, 6206});
    }

    ReportUtil$3() {
    }

    public native void handleResult(String response, String data);

    @Override
    public native void onError(Request request, Exception e);

    @Override
    public native void onResponse(Object obj, String str);
}
