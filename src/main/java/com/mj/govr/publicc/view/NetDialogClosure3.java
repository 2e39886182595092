/*
 * Click handler for the OK label of NetDialog. It calls ok() on the dialog's listener when one is
 * set, then dismisses the dialog.
 */
package com.mj.govr.publicc.view;

import android.view.View;

import com.ali.fixHelper;

/**
 * 自定义网络对话框点击事件监听器
 */

class NetDialogClosure3 implements View.OnClickListener {
    NetDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{8349, 8350});
    }

    NetDialogClosure3(NetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.listener != null) {
            dialog.listener.ok();
        }
        // The callback runs before dismiss(), so it runs while the dialog is still showing.
        dialog.dismiss();
    }
}
