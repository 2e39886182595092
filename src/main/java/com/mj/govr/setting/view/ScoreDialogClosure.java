/*
 * Store button listener that opens the rating page via access$2700, which also records
 * setScoreShow, and then dismisses the dialog.
 */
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
    public void onClick(View view) {
        ScoreDialog.access$2700(dialog);
        dialog.dismiss();
    }
}
