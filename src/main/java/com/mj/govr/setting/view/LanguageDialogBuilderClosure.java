/*
 * Radio-group listener that turns the checked button id back into a language index by subtracting
 * the one added in create(), e.g. id 3 gives index 2.
 */
package com.mj.govr.setting.view;

import android.widget.RadioGroup;

import com.ali.fixHelper;

class LanguageDialogBuilderClosure implements RadioGroup.OnCheckedChangeListener {
    LanguageDialog.Builder builder;

    static {
        fixHelper.fixfunc(new int[]{1555, 1556});
    }

    LanguageDialogBuilderClosure(LanguageDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        builder.selectedLanguage = checkedId - 1;
    }
}
