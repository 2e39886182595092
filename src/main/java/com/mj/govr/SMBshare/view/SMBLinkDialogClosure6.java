package com.mj.govr.SMBshare.view;

import android.view.View;

import com.ali.fixHelper;

class SMBLinkDialogClosure6 implements View.OnClickListener {
    SMBLinkDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{7533, 7534});
    }

    SMBLinkDialogClosure6(SMBLinkDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        SMBLinkDialog.access$2800(dialog).setText("");
    }
}
