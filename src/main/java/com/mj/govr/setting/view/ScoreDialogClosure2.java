/*
 * Feedback button listener that starts WebReportActivity via access$2800, then dismisses the score
 * dialog without writing the score flag.
 */
package com.mj.govr.setting.view;

import android.view.View;

import com.ali.fixHelper;

class ScoreDialogClosure2 implements View.OnClickListener {
    ScoreDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{3339, 3340});
    }

    ScoreDialogClosure2(ScoreDialog scoreDialog) {
        this.dialog = scoreDialog;
    }

    @Override
    public void onClick(View view) {
        ScoreDialog.access$2800(dialog);
        dialog.dismiss();
    }
}
