/*
 * Click handler that moves the search web view forward one page in its history.
 */
package com.mj.govr.publicc.activity;

import android.view.View;

class WebSearchClickListener4 implements View.OnClickListener {

    WebSearchActivity activity;

    WebSearchClickListener4(WebSearchActivity activity){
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
