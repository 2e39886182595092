/*
 * Click handler that opens the web search screen on top of the shop screen, using the held shop
 * activity as the launch context.
 */
package com.mj.govr.publicc.activity;

import android.content.Intent;
import android.view.View;

class ShopClickListener2 implements View.OnClickListener {

    ShopWebActivity activity;

    ShopClickListener2(ShopWebActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, WebSearchActivity.class);
        activity.startActivity(intent);
    }
}
