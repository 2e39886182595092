/*
 * Builds a themed dialog for entering a link, with a title, a message, one text field, a clear
 * icon, an error line and cancel and submit buttons. create inflates the layout and fills its
 * texts from string resources. It then hands the field, icon, error text and dialog to separate
 * listener classes, which reach back into the builder through the static bridge methods. The
 * layout field is set only inside create, so the apply methods, and the bridges that call them,
 * work only after create has run.
 */
package com.mj.govr.publicc.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mj.govr.R;

import com.ali.fixHelper;

/**
 * 自定义单输入框对话框
 */

public class LinkDialog extends Dialog {
    static {
        fixHelper.fixfunc(new int[]{2526, 2527});
    }

    public LinkDialog(Context context) {
        super(context);
    }

    public LinkDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Holds the context, and create assembles the whole dialog, so each call to create returns a
     * new dialog with a freshly inflated layout.
     */
    public static class Builder {
        private Context context;
        private View layout;

        static {
            fixHelper.fixfunc(new int[]{4956, 4957, 4958, 4959, 4960});
        }

        /**
         * Static bridge that lets the listener classes in this package read the builder's context,
         * which the submit handler uses to start the player.
         */
        static Context access$2700(Builder builder) {
            return builder.context;
        }

        static void access$2800(Builder builder, String hintStr) {
            builder.applyHint(hintStr);
        }

        static void access$2900(Builder builder, String titleStr) {
            builder.applyTitle(titleStr);
        }

        static void access$3000(Builder builder, String messageStr) {
            builder.applyMessage(messageStr);
        }

        /**
         * 上下文对象
         */
        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 设置标题
         */
        private void applyTitle(String titleStr) {
            ((TextView) layout.findViewById(R.id.link_title)).setText(titleStr);
        }

        /**
         * 设置信息栏
         */
        private void applyMessage(String messageStr) {
            ((TextView) layout.findViewById(R.id.link_message)).setText(messageStr);
        }

        /**
         * 设置输入框提示语
         */
        private void applyHint(String hintStr) {
            ((EditText) layout.findViewById(R.id.link_edit)).setHint(hintStr);
        }

        /**
         * 生成对话框
         */
        public LinkDialog create() {
            LinkDialog dialog = new LinkDialog(context, R.style.LinkDialogTheme);
            // Must come before the apply calls below, because each of them looks up its view in
            // this layout; a null layout would make them throw.
            layout = LayoutInflater.from(context).inflate(R.layout.link_dialog, null);
            applyTitle(context.getString(R.string.link_title));
            applyMessage(context.getString(R.string.link_message));
            applyHint(context.getString(R.string.link_hint));
            EditText editText = (EditText) layout.findViewById(R.id.link_edit);
            ImageView clear = (ImageView) layout.findViewById(R.id.link_clear);
            TextView error = (TextView) layout.findViewById(R.id.link_error);
            TextView cancel = (TextView) layout.findViewById(R.id.link_cancel);
            TextView submit = (TextView) layout.findViewById(R.id.link_submit);
            editText.addTextChangedListener(new LinkDialogBuilderClosure2(this, clear));
            clear.setOnClickListener(new LinkDialogBuilderClosure3(this, editText));
            cancel.setOnClickListener(new LinkDialogBuilderClosure4(this, dialog));
            // The same touch listener class is attached to both buttons, and each instance is
            // bound to its own view.
            cancel.setOnTouchListener(new LinkDialogBuilderClosure5(this, cancel));
            submit.setOnTouchListener(new LinkDialogBuilderClosure5(this, submit));
            submit.setOnClickListener(new LinkDialogBuilderClosure6(this, editText, dialog, error));
            dialog.setContentView(layout);
            // new Handler() binds to the looper of the calling thread, so create must run on a
            // thread that has one, such as the main thread; the runnable receives the edit field
            // 200 milliseconds later.
            new Handler().postDelayed(new LinkDialogBuilderClosure(this, editText), 200);
            return dialog;
        }
    }
}
