/*
 * Click listener that closes the dialog instance it was built with. It reports no result and
 * leaves the input text as it is.
 */
package com.mj.govr.publicc.view;

import android.view.View;

import com.ali.fixHelper;

/**
 * 自定义链接对话框取消按钮监听器
 */

class LinkDialogBuilderClosure4 implements View.OnClickListener {
    LinkDialog.Builder builder;
    LinkDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{3784, 3785});
    }

    /**
     * 构造函数
     */
    LinkDialogBuilderClosure4(LinkDialog.Builder builder, LinkDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
