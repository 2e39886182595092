package com.mj.govr.SMBshare.view;

import android.view.View;

import com.ali.fixHelper;

class SMBLinkDialogClosure2 implements View.OnClickListener {
    SMBLinkDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{7944, 7945});
    }

    SMBLinkDialogClosure2(SMBLinkDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
