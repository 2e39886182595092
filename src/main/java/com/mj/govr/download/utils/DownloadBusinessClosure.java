/*
 * Network-change listener for DownloadBusiness: when the active network is mobile data and the
 * flag read through access$3100 is set, it stops every download and asks the registered dialog
 * listener, if there is one, to show its dialog.
 */
package com.mj.govr.download.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ali.fixHelper;
import com.mj.govr.publicc.interfaces.INetReceiverListener;

class DownloadBusinessClosure implements INetReceiverListener {
    DownloadBusiness business;

    static {
        fixHelper.fixfunc(new int[]{9200, 9201});
    }

    DownloadBusinessClosure(DownloadBusiness business) {
        this.business = business;
    }

    @Override
    public void receiver() {
        // on a mobile network the downloads stop and the user is asked
        ConnectivityManager cm = (ConnectivityManager) DownloadBusiness.access$3200(business).getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no connection; that case and non-mobile
        // networks change nothing here.
        NetworkInfo net = cm.getActiveNetworkInfo();
        if (net != null && net.getType() == ConnectivityManager.TYPE_MOBILE && DownloadBusiness.access$3100(business)) {
            business.stopAll();
            if (business.mINetDialogShowListener != null) {
                business.mINetDialogShowListener.showDialog();
            }
        }
    }
}
