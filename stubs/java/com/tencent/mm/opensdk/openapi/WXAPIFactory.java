// Stand-in for the WeChat Open SDK's factory (com.tencent.mm.opensdk.openapi.WXAPIFactory): its IWXAPI hands a share
// to the installed WeChat app (package com.tencent.mm) as an ACTION_SEND intent carrying the page link and the scene.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

public class WXAPIFactory {
    public static final String WECHAT_PACKAGE = "com.tencent.mm";

    public static IWXAPI createWXAPI(final Context context, final String appId, boolean checkSignature) {
        return new IWXAPI() {
            private String registered;

            public boolean registerApp(String id) {
                registered = id;
                return isWXAppInstalled();
            }

            public boolean isWXAppInstalled() {
                try {
                    context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            public boolean sendReq(SendMessageToWX.Req req) {
                if (registered == null || !isWXAppInstalled()) return false;
                Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(WECHAT_PACKAGE)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(Intent.EXTRA_SUBJECT, req.message.title);
                intent.putExtra(Intent.EXTRA_TEXT, ((WXWebpageObject) req.message.mediaObject).webpageUrl);
                intent.putExtra("scene", req.scene);
                intent.putExtra("appId", registered);
                intent.putExtra("transaction", req.transaction);
                context.startActivity(intent);
                return true;
            }
        };
    }
}
