/*
 * Non-cancelable dialog with a cancel label and an OK label that report to an optional
 * INetDialogListener. The constructor inflates R.layout.dialog_net and wires both labels. Each
 * label's click listener calls the listener if one is set and then dismisses the dialog, and a
 * shared touch-listener class recolors a label while it is pressed. The click listeners read the
 * listener field only when clicked, so setINetDialogListener may be called at any point before a
 * click.
 */
package com.mj.govr.publicc.view;

import com.mj.govr.R;
import android.widget.TextView;
import android.app.Dialog;
import android.content.Context;

import com.ali.fixHelper;
import com.mj.govr.publicc.interfaces.INetDialogListener;

/**
 * 自定义网络对话框
 */

public class NetDialog extends Dialog {
    /**
     * 构造函数
     *
     * @param context 上下文对象
     * @param theme   主题对象
     */
    public NetDialog(Context context, int theme) {
        super(context, theme);
        // initViews runs inside the constructor, so the layout and all listeners exist as soon as
        // the dialog is created.
        this.initViews(context);
    }

    /**
     * Package-visible so the click listeners can read it; if it is null, a click only dismisses
     * the dialog.
     */
    INetDialogListener listener;

    static {
        fixHelper.fixfunc(new int[]{8587, 8588, 8589});
    }

    /**
     * 初始化对话框组件
     *
     * @param context 上下文对象
     */
    private void initViews(Context context) {
        setContentView(R.layout.dialog_net);
        // Back presses and outside touches cannot close the dialog, so the user can leave only
        // through one of the two labels.
        setCancelable(false);
        TextView cancelText = (TextView) findViewById(R.id.net_dialog_cancel);
        TextView okText = (TextView) findViewById(R.id.net_dialog_ok);
        cancelText.setOnClickListener(new NetDialogClosure(this));
        okText.setOnClickListener(new NetDialogClosure3(this));
        // Each label gets its own touch listener bound to that label, so only the touched label is
        // recolored.
        cancelText.setOnTouchListener(new NetDialogClosure2(this, cancelText, context));
        okText.setOnTouchListener(new NetDialogClosure2(this, okText, context));
    }

    /**
     * 设置监听器
     */
    public void setINetDialogListener(INetDialogListener listener) {
        this.listener = listener;
    }
}
