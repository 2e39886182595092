/*
 * Send listener. It trims the EditText text and ignores the tap when nothing remains; otherwise it
 * sends the text through TwitterUtil for the builder's context, then dismisses the dialog.
 */
package com.mj.govr.setting.view;

import android.view.View;
import android.widget.EditText;

import com.ali.fixHelper;
import com.mj.govr.publicc.utils.TwitterUtil;

class TwitterDialogBuilderClosure3 implements View.OnClickListener {
    TwitterDialog.Builder builder;
    EditText editText;
    TwitterDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{369, 370});
    }

    TwitterDialogBuilderClosure3(TwitterDialog.Builder builder, EditText editText, TwitterDialog twitterDialog) {
        this.builder = builder;
        this.editText = editText;
        this.dialog = twitterDialog;
    }

    @Override
    public void onClick(View view) {
        String tweet = editText.getText().toString().trim();
        // The early return keeps the dialog open for typing, e.g. "   " trims to length 0 and
        // sends nothing.
        if (tweet.length() == 0) return;
        TwitterUtil.getInstance(TwitterDialog.Builder.access$2700(builder)).sendTwitter(tweet);
        // Dismissal comes after sendTwitter, so an exception thrown while sending leaves the
        // dialog on screen.
        dialog.dismiss();
    }
}
