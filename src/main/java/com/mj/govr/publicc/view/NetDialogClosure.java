/*
 * Click handler for the cancel label of NetDialog. It calls cancle() on the dialog's listener when
 * one is set, then dismisses the dialog.
 */
package com.mj.govr.publicc.view;

import android.view.View;

import com.ali.fixHelper;

/**
 * 自定义网络对话框取消按钮监听器
 */

class NetDialogClosure implements View.OnClickListener {
    NetDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{8289, 8290});
    }

    NetDialogClosure(NetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.listener != null) {
            dialog.listener.cancle();
        }
        // Dismissal happens with or without a listener, after the callback has run.
        dialog.dismiss();
    }
}
