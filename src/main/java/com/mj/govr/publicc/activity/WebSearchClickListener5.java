/*
 * Click handler that loads the page UrlManager builds from the activity's current search string
 * into the web view.
 */
package com.mj.govr.publicc.activity;

import android.view.View;

class WebSearchClickListener5 implements View.OnClickListener {

    WebSearchActivity activity;

    WebSearchClickListener5(WebSearchActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mWebView.loadUrl(UrlManager.getUrl(activity.searchString));
    }
}
