/*
 * OK-button listener. It applies the builder's selectedLanguage through the LanguageUtil made in
 * create(), then dismisses the dialog; if no button was changed, it applies the language read when
 * the dialog was created.
 */
package com.mj.govr.setting.view;

import android.view.View;

import com.ali.fixHelper;

class LanguageDialogBuilderClosure2 implements View.OnClickListener {
    LanguageDialog.Builder builder;
    LanguageDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{1573, 1574});
    }

    LanguageDialogBuilderClosure2(LanguageDialog.Builder builder, LanguageDialog languageDialog) {
        this.builder = builder;
        this.dialog = languageDialog;
    }

    @Override
    public void onClick(View view) {
        builder.languageUtil.setLanguage(builder.selectedLanguage);
        dialog.dismiss();
    }
}
