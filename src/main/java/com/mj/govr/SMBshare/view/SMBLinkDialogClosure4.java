package com.mj.govr.SMBshare.view;

import android.text.Editable;
import android.text.TextWatcher;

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
    public native void beforeTextChanged(CharSequence s, int start, int count, int after);

    @Override
    public native void onTextChanged(CharSequence s, int start, int before, int count);

    @Override
    public native void afterTextChanged(Editable s);
}
