/*
 * Connects to a controller service in another app through a bound AIDL interface and forwards its
 * events. startClient first checks that the service resolves. It then stores the callback in both
 * the static and the inherited _dataCallback and binds. Once connected, the shared static listener
 * is registered and hands packets and state changes to the static callback. The connection, the
 * listener and the service handle are static, so all instances share one binding. stopClient
 * unregisters, unbinds and clears the callbacks, after which the null checks drop any late events.
 */
package com.cyveto.zenralia.input.overnet;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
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
        // There is one connection object for the class, so unbindService releases exactly what
        // bindService bound.
        connection = new ServiceConnection() {
            static {
                fixHelper.fixfunc(new int[]{2070, 2071, 2072});
            }

            public void onServiceConnected(ComponentName className, IBinder service) {
                mService = IMjControllerService.Stub.asInterface(service);
                // asInterface gives null for a null binder, and without a service there is nothing
                // to register with.
                if (mService == null) {
                    Log.w(TAG, "no controller service behind " + className);
                    return;
                }
                try {
                    // The service is initialized before the listener is registered, and the class
                    // name is the key that unregisterListener later uses.
                    mService.initialize(0);
                    mService.registerListener(0, ServiceClient.class.getName(), listener);
                } catch (RemoteException e) {
                    Log.w(TAG, "registerListener: " + e);
                }
            }

            public void onServiceDisconnected(ComponentName className) {
                mService = null;
                // Reported as a disconnect so that the factory drops the controllers that came
                // through this service.
                if (_dataCallback != null) {
                    _dataCallback.onControllerStateChanged(MjControllerEvent.BLUETOOTH_DISCONNECTED, 0);
                }
            }
        };
        listener = new IMjControllerListener.Stub() {
            static {
                fixHelper.fixfunc(new int[]{2079, 2080, 2081, 2082, 2083});
            }

            public int getApiVersion() throws RemoteException {
                return 1;
            }

            public void onControllerEventPacket(MjControllerEvent mjControllerEventPacket) throws RemoteException {
                if (_dataCallback != null) {
                    _dataCallback.onControllerEventPacket(mjControllerEventPacket);
                }
            }

            public void onControllerStateChanged(int connectionState, int errorCode) throws RemoteException {
                if (_dataCallback != null) {
                    _dataCallback.onControllerStateChanged(connectionState, errorCode);
                }
            }

            public void onControllerRecentered() throws RemoteException {
                Log.i(TAG, "controller recentered");
            }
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
        // bindService returns false when no service matches, and the connection callbacks then
        // never run.
        if (!activity.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            Log.w(TAG, "ServiceApp 'com.cyveto.mj' not found!");
        }
    }

    private static void unbindService(Activity activity) {
        // Only a connected service has a listener to remove; the unbind below runs either way.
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

    boolean startClient(IDataClient callback, Activity activity) {
        Intent intent = new Intent("com.google.vr.vrcore.controller.BIND_MJSDK").setPackage("com.cyveto.mj");
        // Returning false lets the factory fall back to its network client.
        if (activity == null || activity.getPackageManager().resolveService(intent, 0) == null) {
            return false;
        }
        // the static listener forwards through the static callback; onData reads DataClient's own
        _dataCallback = callback;
        ((DataClient) this)._dataCallback = callback;
        _activity = activity;
        bindService(activity);
        return true;
    }

    boolean stopClient() {
        // Unbinds only when startClient has bound with an activity; a second call skips the
        // unbind.
        if (_activity != null) {
            unbindService(_activity);
            _activity = null;
        }
        // Cleared here as well, because unbinding does not call onServiceDisconnected.
        mService = null;
        _dataCallback = null;
        ((DataClient) this)._dataCallback = null;
        return true;
    }
}
