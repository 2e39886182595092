/*
 * Click handler that reloads whatever page the search screen's web view currently shows.
 */
package com.mj.govr.publicc.activity;

import android.view.View;

class WebSearchClickListener3 implements View.OnClickListener {

    WebSearchActivity activity;

    WebSearchClickListener3(WebSearchActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mWebView.reload();
    }
}
