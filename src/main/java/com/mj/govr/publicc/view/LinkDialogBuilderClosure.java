/*
 * Runnable that puts focus on the link dialog's text field and asks the input method to show the
 * soft keyboard for it. The input method service is looked up through the context that access$2700
 * returns for the builder, and the keyboard request is skipped if that service is null.
 */
package com.mj.govr.publicc.view;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.ali.fixHelper;

class LinkDialogBuilderClosure implements Runnable {
    LinkDialog.Builder builder;
    EditText editText;

    static {
        fixHelper.fixfunc(new int[]{3706, 3707});
    }

    /**
     * 构造函数
     * @param builder  建造器对象
     * @param editText  输入框对象
     */
    LinkDialogBuilderClosure(LinkDialog.Builder builder, EditText editText) {
        this.builder = builder;
        this.editText = editText;
    }

    @Override
    public void run() {
        // Focus is requested first because showSoftInput acts on the focused view and may show
        // nothing for an unfocused field.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) LinkDialog.Builder.access$2700(builder)
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
