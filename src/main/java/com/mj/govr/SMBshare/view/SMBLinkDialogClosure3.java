package com.mj.govr.SMBshare.view;

import android.text.Editable;
import android.text.TextWatcher;

import com.ali.fixHelper;

class SMBLinkDialogClosure3 implements TextWatcher {
    SMBLinkDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{7927, 7928, 7929, 7930});
    }

    SMBLinkDialogClosure3(SMBLinkDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public native void onTextChanged(CharSequence s, int start, int before, int count);

    @Override
    public native void beforeTextChanged(CharSequence s, int start, int count, int after);

    @Override
    public native void afterTextChanged(Editable s);
}
