/*
 * Base class for clients that hand controller input to a single IDataClient listener. startClient
 * stores the listener, and subclasses push raw bytes through onData, which forwards them to that
 * listener.
 */
package com.cyveto.zenralia.input.overnet;

import android.app.Activity;

import com.ali.fixHelper;
import com.cyveto.zenralia.input.controller.MjControllerEvent;

public abstract class DataClient {

    public interface IDataClient {
        void onData(byte[] data);

        void onControllerEventPacket(MjControllerEvent event);

        void onControllerStateChanged(int connectionState, int errorCode);
    }

    IDataClient _dataCallback;

    static {
        fixHelper.fixfunc(new int[]{7703, 7704, 7705, 7706});
    }

    public DataClient() {
    }

    /**
     * Data is dropped silently until startClient has stored a callback.
     */
    protected void onData(byte[] data) {
        if (_dataCallback != null) {
            _dataCallback.onData(data);
        }
    }
    boolean startClient(IDataClient callback) {
        return startClient(callback, null);
    }
    /**
     * Only records the callback and reports success; the activity argument is unused at this
     * level.
     */
    boolean startClient(IDataClient callback, Activity activity) {
        _dataCallback = callback;
        return true;
    }
    abstract boolean stopClient();
}
