/*
 * Click handler that closes the web search screen by finishing the activity it was given.
 */
package com.mj.govr.publicc.activity;

import android.view.View;

class WebSearchClickListener1 implements View.OnClickListener {

    WebSearchActivity activity;

    WebSearchClickListener1(WebSearchActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
