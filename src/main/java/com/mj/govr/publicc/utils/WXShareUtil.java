package com.mj.govr.publicc.utils;

import android.content.Context;

import com.ali.fixHelper;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public class WXShareUtil {

    static {
        fixHelper.fixfunc(new int[]{2638, 2639});
    }

    private IWXAPI mWxApi;
    private Context mContext;

    public WXShareUtil(
            Context context) {
        mContext = context;
    }

    public native void share2weixin(final int flag);


}
