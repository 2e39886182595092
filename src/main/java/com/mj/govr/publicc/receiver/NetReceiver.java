package com.mj.govr.publicc.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.mj.govr.publicc.interfaces.INetReceiverListener;

/**
 * 网络变化广播: tells its listener when the connection changes.
 */
public class NetReceiver extends BroadcastReceiver {
    private INetReceiverListener listener;

    public void setINetReceiverListener(INetReceiverListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction()) && listener != null) {
            listener.receiver();
        }
    }
}
