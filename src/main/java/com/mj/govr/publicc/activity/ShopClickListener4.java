/*
 * Click handler that moves the shop web view forward one page in its history.
 */
package com.mj.govr.publicc.activity;

import android.view.View;

class ShopClickListener4 implements View.OnClickListener {

    ShopWebActivity activity;

    ShopClickListener4(ShopWebActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With no forward history, a click does nothing.
        if (activity.mWebView.canGoForward()) {// 前进到下一页面
            activity.mWebView.goForward();
        }
    }
}
