package com.mj.govr.SMBshare.view;

import android.view.View;

import com.ali.fixHelper;
import com.mj.govr.R;

class SMBLinkDialogClosure implements View.OnClickListener {
    SMBLinkDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{7883, 7884});
    }

    SMBLinkDialogClosure(SMBLinkDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (SMBLinkDialog.access$2700(dialog).getText().length() == 0) {
            SMBLinkDialog.access$3100(dialog).setText(R.string.smb_no_address);
            return;
        }
        dialog.requestTask();
    }
}
