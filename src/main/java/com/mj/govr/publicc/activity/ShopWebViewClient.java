/*
 * Keeps shop navigation inside the WebView, shows the activity's progress bar mPb while a page
 * loads and hides it when loading finishes. Certificate errors open a dialog in which both buttons
 * cancel the load, so such a page is not shown.
 */
package com.mj.govr.publicc.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class ShopWebViewClient extends WebViewClient {

    /**
     * Read directly for its mPb field, so this class must stay in the activity's package.
     */
    ShopWebActivity activity;

    ShopWebViewClient(ShopWebActivity activity){
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false makes the WebView load every URL itself instead of passing it to another
        // app.
        return false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        activity.mPb.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Paired with onPageStarted; each finished page hides the bar again.
        activity.mPb.setVisibility(View.GONE);
    }

    @Override
    public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
        // The dialog needs the activity as its context; whichever button is pressed,
        // handler.cancel() stops the page.
        new AlertDialog.Builder(activity)
                .setTitle("浏览器安全证书有问题,无法打开")
                .setMessage("妨报怎么办?")
                .setPositiveButton("确定",new DialogInterface.OnClickListener() {//点击确定按钮
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();//证书有错, 不继续加载
                    }
                })
                .setNegativeButton("取消访问",new DialogInterface.OnClickListener() {//点击取消访问按钮
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();//取消加载,为默认方式
                    }
                }).show();
    }

}
