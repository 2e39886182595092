package com.mj.govr.publicc.utils;

import com.ali.fixHelper;

import okhttp3.Request;

final class ReportUtil$2 extends MJOkHttpUtil.ResultCallback {
    static {
        fixHelper.fixfunc(new int[]{6221, 6222, 6223, 6224});
    }

    ReportUtil$2() {
    }

    public native void handleResult(String response, String data);

    @Override
    public native void onError(Request request, Exception e);

    @Override
    public native void onResponse(Object obj, String str);
}
