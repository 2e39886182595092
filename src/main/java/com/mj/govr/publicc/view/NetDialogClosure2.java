/*
 * Touch listener that recolors a NetDialog label from resources. A press sets
 * R.color.player_highlight, and a release or cancel sets R.color.player_text. The stored context
 * resolves the color on every event.
 */
package com.mj.govr.publicc.view;

import com.mj.govr.R;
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
    public boolean onTouch(View v, MotionEvent event) {
        // 按下时高亮文字, 抬起或取消时恢复
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            textView.setTextColor(context.getResources().getColor(R.color.player_highlight));
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            textView.setTextColor(context.getResources().getColor(R.color.player_text));
        }
        // Returns false so the touch continues on to the label's click listener, which performs
        // the dialog action.
        return false;
    }
}
