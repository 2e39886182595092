package com.cyveto.zenralia.input.overnet;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.ali.fixHelper;
import com.cyveto.zenralia.input.controller.IMjControllerListener;
import com.cyveto.zenralia.input.controller.IMjControllerService;
import com.cyveto.zenralia.input.controller.MjControllerEvent;

public class ServiceClient extends DataClient {
    static {
        fixHelper.fixfunc(new int[]{711, 712, 713});
        __clinit__();
    }

    static void __clinit__() {
        _dataCallback = null;
        mService = null;
        connection = new ServiceConnection() {
            static {
                fixHelper.fixfunc(new int[]{2070, 2071, 2072});
            }

            public native void onServiceConnected(ComponentName className, IBinder service);

            public native void onServiceDisconnected(ComponentName className);
        };
        listener = new IMjControllerListener.Stub() {
            static {
                fixHelper.fixfunc(new int[]{2079, 2080, 2081, 2082, 2083});
            }

            public native int getApiVersion() throws RemoteException;

            public native void onControllerEventPacket(MjControllerEvent mjControllerEventPacket) throws RemoteException;

            public native void onControllerStateChanged(int connectionState, int errorCode) throws RemoteException;

            public native void onControllerRecentered() throws RemoteException;
        };
    }

    static final String TAG = "ServiceClient";
    static IDataClient _dataCallback;
    Activity _activity;
    private static IMjControllerService mService;
    private static ServiceConnection connection;
    private static IMjControllerListener.Stub listener;

    private static void bindService(Activity activity) {
        Log.i(TAG, "bindService!!!");
        Intent intent = new Intent();
        intent.setAction("com.google.vr.vrcore.controller.BIND_MJSDK");
        intent.setPackage("com.cyveto.mj");
        intent.putExtra("isZenraliaSdk", true);
        if (!activity.bindService(intent, connection, 1)) {
            Log.w(TAG, "ServiceApp 'com.cyveto.mj' not found!");
        }
    }

    private static void unbindService(Activity activity) {
        if (mService != null) {
            try {
                mService.unregisterListener(ServiceClient.class.getName());
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        activity.unbindService(connection);
    }

    public ServiceClient() {
    }

    native boolean startClient(IDataClient callback, Activity activity);

    native boolean stopClient();
}
