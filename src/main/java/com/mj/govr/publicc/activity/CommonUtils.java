package com.mj.govr.publicc.activity;

import android.content.Context;
import android.content.Intent;

public class CommonUtils {

    public static void exeActivity(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
