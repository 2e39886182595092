/*
 * Click handler that closes the shop web screen by finishing the activity it was given.
 */
package com.mj.govr.publicc.activity;

import android.view.View;

class ShopClickListener1 implements View.OnClickListener {

    ShopWebActivity activity;

    ShopClickListener1(ShopWebActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
