package com.mj.govr.SMBshare.view;

import android.view.View;

import com.ali.fixHelper;

class SMBLinkDialogClosure5 implements View.OnClickListener {
    SMBLinkDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{7512, 7513});
    }

    SMBLinkDialogClosure5(SMBLinkDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        SMBLinkDialog.access$2700(dialog).setText("");
    }
}
