package com.mj.govr.setting.view;

import android.view.View;

import com.ali.fixHelper;

class ScoreDialogClosure implements View.OnClickListener {
    ScoreDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{3392, 3393});
    }

    ScoreDialogClosure(ScoreDialog scoreDialog) {
        this.dialog = scoreDialog;
    }

    @Override
    public native void onClick(View view);
}
