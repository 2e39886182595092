// Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk.openapi.IWXAPI): the members WXShareUtil calls.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    boolean sendReq(SendMessageToWX.Req req);
}
