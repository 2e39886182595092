/*
 * Click handler that reloads the page currently shown in the shop activity's web view.
 */
package com.mj.govr.publicc.activity;

import android.view.View;

class ShopClickListener3 implements View.OnClickListener {

    ShopWebActivity activity;

    ShopClickListener3(ShopWebActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mWebView.reload();
    }
}
