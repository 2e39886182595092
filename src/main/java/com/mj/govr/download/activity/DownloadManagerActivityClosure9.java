package com.mj.govr.download.activity;

import com.mj.govr.R;
import com.mj.govr.download.interfaces.INetDialogShowListener;
import com.mj.govr.download.utils.DownloadBusiness;
import com.mj.govr.publicc.interfaces.INetDialogListener;
import com.mj.govr.publicc.view.NetDialog;

/** The downloads paused on a mobile network: asks whether to go on (ok starts them all again). */
class DownloadManagerActivityClosure9 implements INetDialogShowListener, INetDialogListener {
    DownloadManagerActivity activity;

    DownloadManagerActivityClosure9(DownloadManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showDialog() {
        if (!activity.isFinishing()) {
            NetDialog dialog = new NetDialog(activity, R.style.Dialog);
            dialog.setINetDialogListener(this);
            dialog.show();
        }
    }

    @Override
    public void ok() {
        DownloadBusiness.getInstance(activity).startAll();
    }

    @Override
    public void cancle() {
        // they stay paused
    }
}
