package com.mj.govr.publicc.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * 自定义输入框提交事件监听器
 */

class LinkDialogBuilderClosure6 implements View.OnClickListener {
    LinkDialog.Builder builder;
    EditText editText;
    LinkDialog dialog;
    TextView textView;

    static {
        fixHelper.fixfunc(new int[]{3990, 3991});
    }

    /**
     * 构造函数
     */
    LinkDialogBuilderClosure6(LinkDialog.Builder builder, EditText editText, LinkDialog dialog, TextView textView) {
        this.builder = builder;
        this.editText = editText;
        this.dialog = dialog;
        this.textView = textView;
    }

    @Override
    public native void onClick(View v);
}
