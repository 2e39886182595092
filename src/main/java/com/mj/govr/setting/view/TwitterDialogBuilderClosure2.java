/*
 * Cancel listener for the tweet composer that dismisses the dialog without reading the text field
 * or calling TwitterUtil.
 */
package com.mj.govr.setting.view;

import android.view.View;

import com.ali.fixHelper;

class TwitterDialogBuilderClosure2 implements View.OnClickListener {
    TwitterDialog.Builder builder;
    TwitterDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{234, 235});
    }

    TwitterDialogBuilderClosure2(TwitterDialog.Builder builder, TwitterDialog twitterDialog) {
        this.builder = builder;
        this.dialog = twitterDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
