/*
 * On click, calls the page's video() script function in the play activity's web view and makes
 * that view visible.
 */
package com.mj.govr.publicc.activity;

import android.view.View;

class WebPlayClickListener implements View.OnClickListener {

    WebPlayActivity activity;

    WebPlayClickListener(WebPlayActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.webView.loadUrl("javascript:video()");
        activity.webView.setVisibility(View.VISIBLE);
    }
}
