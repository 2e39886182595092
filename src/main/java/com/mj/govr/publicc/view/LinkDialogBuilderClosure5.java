package com.mj.govr.publicc.view;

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
    public native boolean onTouch(View v, MotionEvent event);
}
