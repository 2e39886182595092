package com.mj.govr.publicc.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * 自定义网络对话框触摸事件监听器
 */

class NetDialogClosure2 implements View.OnTouchListener {
    NetDialog dialog;
    TextView textView;
    Context context;

    static {
        fixHelper.fixfunc(new int[]{8339, 8340});
    }

    NetDialogClosure2(NetDialog dialog, TextView textView, Context context) {
        this.dialog = dialog;
        this.textView = textView;
        this.context = context;
    }

    @Override
    public native boolean onTouch(View v, MotionEvent event);
}
