package com.mj.govr.SMBshare.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ali.fixHelper;

class SMBLinkDialogClosure4 implements TextWatcher {
    SMBLinkDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{7524, 7525, 7526, 7527});
    }

    SMBLinkDialogClosure4(SMBLinkDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // 只关心改动之后
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        SMBLinkDialog.access$3100(dialog).setText("");
    }

    @Override
    public void afterTextChanged(Editable s) {
        SMBLinkDialog.access$3200(dialog).setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
