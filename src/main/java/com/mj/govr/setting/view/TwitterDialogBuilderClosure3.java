package com.mj.govr.setting.view;

import android.view.View;
import android.widget.EditText;

import com.ali.fixHelper;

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
    public native void onClick(View view);
}
