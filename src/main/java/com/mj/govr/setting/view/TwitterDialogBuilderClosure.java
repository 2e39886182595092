/*
 * Watches the Twitter dialog's text field, trims its input to TwitterDialog.MAX_LENGTH characters,
 * and keeps countText showing how many characters remain.
 */
package com.mj.govr.setting.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.ali.fixHelper;

class TwitterDialogBuilderClosure implements TextWatcher {
    TextView countText;
    TwitterDialog.Builder builder;

    static {
        fixHelper.fixfunc(new int[]{251, 252, 253, 254});
    }

    TwitterDialogBuilderClosure(TwitterDialog.Builder builder, TextView countText) {
        this.builder = builder;
        this.countText = countText;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Pasting text that reaches MAX_LENGTH + 3 first shows -3 through onTextChanged. This
        // delete then edits the text again, the watcher fires once more, and the counter settles
        // at 0.
        if (editable.length() > TwitterDialog.MAX_LENGTH) editable.delete(TwitterDialog.MAX_LENGTH, editable.length());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The count is negative only for the moment before afterTextChanged trims the excess.
        countText.setText(String.valueOf(TwitterDialog.MAX_LENGTH - s.length()));
    }
}
