/*
 * Touch listener that gives a text label pressed feedback. The label turns white while a finger is
 * down and takes the fixed color #9faaae when the touch ends or is cancelled.
 */
package com.mj.govr.publicc.view;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * 自定义触摸监听器
 */

class LinkDialogBuilderClosure5 implements View.OnTouchListener {
    LinkDialog.Builder builder;
    TextView textView;

    static {
        fixHelper.fixfunc(new int[]{3804, 3805});
    }

    /**
     * 构造函数
     * @param builder  建造器对象
     */
    LinkDialogBuilderClosure5(LinkDialog.Builder builder, TextView textView) {
        this.builder = builder;
        this.textView = textView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            textView.setTextColor(Color.WHITE);
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            textView.setTextColor(Color.parseColor("#9faaae"));
        }
        // Returning false leaves the event unconsumed, so the view's own click handling still runs
        // after the color change.
        return false;
    }
}
