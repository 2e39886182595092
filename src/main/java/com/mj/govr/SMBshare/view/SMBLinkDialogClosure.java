package com.mj.govr.SMBshare.view;

import android.view.View;

import com.ali.fixHelper;

class SMBLinkDialogClosure implements View.OnClickListener {
    SMBLinkDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{7883, 7884});
    }

    SMBLinkDialogClosure(SMBLinkDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public native void onClick(View v);
}
