/*
 * Click listener that empties the link dialog's input field and puts focus back on it, so the user
 * can type a new link straight away.
 */
package com.mj.govr.publicc.view;

import android.view.View;
import android.widget.EditText;

import com.ali.fixHelper;

/**
 * 自定义对话框确认按钮监听器
 */

class LinkDialogBuilderClosure3 implements View.OnClickListener {
    LinkDialog.Builder builder;
    EditText editText;

    static {
        fixHelper.fixfunc(new int[]{3926, 3927});
    }

    /**
     * 构造函数
     */
    LinkDialogBuilderClosure3(LinkDialog.Builder builder, EditText editText) {
        this.builder = builder;
        this.editText = editText;
    }

    @Override
    public void onClick(View v) {
        editText.setText("");
        // Focus is requested after clearing so the cursor lands in the now-empty field.
        editText.requestFocus();
    }
}
