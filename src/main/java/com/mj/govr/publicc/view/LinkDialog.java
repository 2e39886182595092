package com.mj.govr.publicc.view;

import android.app.Dialog;
import android.content.Context;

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

    public static class Builder {
        private Context context;

        static {
            fixHelper.fixfunc(new int[]{4956, 4957, 4958, 4959, 4960});
        }

        static Context access$2700(Builder builder) {
            return builder.context;
        }

        static void access$2800(Builder builder, String s) {
            builder.applyHint(s);
        }

        static void access$2900(Builder builder, String s) {
            builder.applyTitle(s);
        }

        static void access$3000(Builder builder, String s) {
            builder.applyMessage(s);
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
        private native void applyTitle(String titleStr);

        /**
         * 设置信息栏
         */
        private native void applyMessage(String messageStr);

        /**
         * 设置输入框提示语
         */
        private native void applyHint(String hintStr);

        /**
         * 生成对话框
         */
        public native LinkDialog create();
    }
}
