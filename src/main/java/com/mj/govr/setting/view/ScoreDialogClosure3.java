/*
 * Close button listener that dismisses the score dialog without opening any page or writing
 * preferences.
 */
package com.mj.govr.setting.view;

import android.view.View;

import com.ali.fixHelper;

class ScoreDialogClosure3 implements View.OnClickListener {
    ScoreDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{3470, 3471});
    }

    ScoreDialogClosure3(ScoreDialog scoreDialog) {
        this.dialog = scoreDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
