package com.cyveto.zenralia.input;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.cyveto.zenralia.input.base.ZenraliaInputBase;
import com.cyveto.zenralia.input.base.ZenraliaInputCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The sink the devices, key states and axis translations report to: it keeps the connected devices by unique name and
 * hands every event to the host's callback on the main thread.
 */
public class ZenraliaInputManagerBaseClass implements ZenraliaInputCallback {
    protected ZenraliaInputCallback mCallback;
    protected Activity mActivity;
    private final LinkedHashMap<String, ZenraliaInputBase> mDevices = new LinkedHashMap<String, ZenraliaInputBase>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public void setCallback(ZenraliaInputCallback callback) {
        mCallback = callback;
    }

    public Activity getActivity() {
        return mActivity;
    }

    public synchronized void AddDevice(ZenraliaInputBase device) {
        mDevices.put(device.mUniqueName, device);
    }

    public synchronized void RemoveDevice(ZenraliaInputBase device) {
        mDevices.remove(device.mUniqueName);
    }

    public synchronized ZenraliaInputBase GetDevice(String uniqueName) {
        return mDevices.get(uniqueName);
    }

    /** The device an Android input event (by its device id) belongs to. */
    public synchronized ZenraliaInputBase GetDeviceByHidID(int hidId) {
        for (ZenraliaInputBase device : mDevices.values()) {
            if (device.HidID == hidId && device.isConnected()) {
                return device;
            }
        }
        return null;
    }

    public synchronized List<ZenraliaInputBase> GetDevices() {
        return new ArrayList<ZenraliaInputBase>(mDevices.values());
    }

    private interface Event {
        boolean send(ZenraliaInputCallback callback);
    }

    /** On the main thread the callback's answer comes back; from a device's thread the event is posted. */
    private boolean deliver(final Event event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return mCallback != null && event.send(mCallback);
        }
        mHandler.post(new Runnable() {
            public void run() {
                if (mCallback != null) {
                    event.send(mCallback);
                }
            }
        });
        return true;
    }

    public void onZenraliaDeviceAttached(final String deviceName) {
        deliver(c -> {
            c.onZenraliaDeviceAttached(deviceName);
            return true;
        });
    }

    public void onZenraliaDeviceDetached(final String deviceName) {
        deliver(c -> {
            c.onZenraliaDeviceDetached(deviceName);
            return true;
        });
    }

    public boolean onZenraliaKeyDown(final String deviceName, final int keyCode) {
        return deliver(c -> c.onZenraliaKeyDown(deviceName, keyCode));
    }

    public boolean onZenraliaKeyUp(final String deviceName, final int keyCode) {
        return deliver(c -> c.onZenraliaKeyUp(deviceName, keyCode));
    }

    public boolean onZenraliaKeyLongPress(final String deviceName, final int keyCode) {
        return deliver(c -> c.onZenraliaKeyLongPress(deviceName, keyCode));
    }

    public boolean onZenraliaMove(final String deviceName, final int axis, final float value) {
        return deliver(c -> c.onZenraliaMove(deviceName, axis, value));
    }

    public boolean onZenraliaMove(final String deviceName, final int axis, final float x, final float y, final float z) {
        return deliver(c -> c.onZenraliaMove(deviceName, axis, x, y, z));
    }

    public void onBluetoothAdapterStateChanged(final int state) {
        deliver(c -> {
            c.onBluetoothAdapterStateChanged(state);
            return true;
        });
    }

    public void onTouchPadStatusChange(final String deviceName, final boolean isDown) {
        deliver(c -> {
            c.onTouchPadStatusChange(deviceName, isDown);
            return true;
        });
    }

    public void onTouchPadPos(final String deviceName, final float x, final float y) {
        deliver(c -> {
            c.onTouchPadPos(deviceName, x, y);
            return true;
        });
    }
}
