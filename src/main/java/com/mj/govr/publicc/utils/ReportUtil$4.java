package com.mj.govr.publicc.utils;

import com.ali.fixHelper;

import okhttp3.Request;

final class ReportUtil$4 extends MJOkHttpUtil.ResultCallback {
    static {
        fixHelper.fixfunc(new int[]{5718, 5719, 5720, 5721});
    }

    ReportUtil$4() {
    }

    public native void handleResult(String response, String data);

    @Override
    public native void onError(Request request, Exception e);

    @Override
    public native void onResponse(Object obj, String str);
}
