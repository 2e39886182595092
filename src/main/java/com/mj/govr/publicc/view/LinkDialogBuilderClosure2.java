/*
 * Text watcher that keeps the link field's clear icon in step with whether the field holds any
 * text.
 */
package com.mj.govr.publicc.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;

/**
 * 自定义文字改变监听器
 */

class LinkDialogBuilderClosure2 implements TextWatcher {
    LinkDialog.Builder builder;
    ImageView clearIcon;

    static {
        fixHelper.fixfunc(new int[]{3890, 3891, 3892, 3893});
    }

    /**
     * 构造函数
     */
    LinkDialogBuilderClosure2(LinkDialog.Builder builder, ImageView clearIcon) {
        this.builder = builder;
        this.clearIcon = clearIcon;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The icon is visible for any content and GONE when the field is empty, so typing "a"
        // shows it and deleting that "a" removes it along with its layout space.
        clearIcon.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
