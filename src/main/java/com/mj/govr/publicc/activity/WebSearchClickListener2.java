/*
 * Click handler that asks the search screen's web view to go back one page in its history.
 */
package com.mj.govr.publicc.activity;

import android.view.View;

class WebSearchClickListener2 implements View.OnClickListener {

    WebSearchActivity activity;

    WebSearchClickListener2(WebSearchActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mWebView.goBack();
    }
}
