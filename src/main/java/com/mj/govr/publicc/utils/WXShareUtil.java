/*
 * Shares a link to the app as a WeChat webpage message through the WeChat open SDK, either to a
 * chat or to the timeline. Each share creates and registers a fresh API handle with the app id
 * from resources, and stops with a toast if WeChat is not installed. Otherwise it fills the title,
 * description and link from string resources and sends the request.
 */
package com.mj.govr.publicc.utils;

import android.content.Context;

import com.ali.fixHelper;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.mj.govr.R;
import android.widget.Toast;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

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

    /** Shares the app's page to a WeChat chat (scene 0) or to the moments timeline (scene 1). */
    public void share2weixin(final int scene) {
        // Created on every call rather than in the constructor, and registered with the same app
        // id before any request is sent. The third argument turns on the SDK's signature check.
        mWxApi = WXAPIFactory.createWXAPI(mContext, mContext.getString(R.string.wechat_app_id), true);
        mWxApi.registerApp(mContext.getString(R.string.wechat_app_id));
        if (!mWxApi.isWXAppInstalled()) {
            Toast.makeText(mContext, R.string.share_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = mContext.getString(R.string.share_link);
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = mContext.getString(R.string.share_subject);
        // share_text is a format string whose first argument is the link itself.
        message.description = mContext.getString(R.string.share_text, webpage.webpageUrl);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id only needs to be unique per request: webpage followed by the current
        // milliseconds.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        // Any scene other than 0, not only 1, goes to the timeline.
        req.scene = scene == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        mWxApi.sendReq(req);
    }


}
