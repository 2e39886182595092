package com.cyveto.zenralia.input;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.cyveto.zenralia.input.base.ZenraliaInputBase;
import com.cyveto.zenralia.input.base.ZenraliaInputConfig;
import com.cyveto.zenralia.input.base.ZenraliaInputDeviceFactory;
import com.cyveto.zenralia.input.bluetooth.ZenraliaBluetoothFactoryBLE;
import com.cyveto.zenralia.input.bluetooth.ZenraliaBluetoothFactoryNew;
import com.cyveto.zenralia.input.overnet.ZenraliaInputDeviceFactoryOverNet;

import java.util.ArrayList;

/**
 * The host's entry to the input SDK: add protocols, connect with an activity and an input map, set a callback and
 * forward the activity's key and motion events.
 */
public class ZenraliaInputManager extends ZenraliaInputManagerBaseClass {
    /** Bluetooth pads: HID game pads seen as Android input devices, SPP pads and Zeemote pads */
    public static final String Protocol_Bluetooth = "Protocol_Bluetooth";
    /** Bluetooth low energy pads */
    public static final String Protocol_BLE = "Protocol_BLE";
    /** The motion controller through its service app or over the network */
    public static final String Protocol_OverNet = "Protocol_OverNet";
    private static final String[] PROTOCOLS = {Protocol_Bluetooth, Protocol_BLE, Protocol_OverNet};
    private static ZenraliaInputManager sManager;
    private final ArrayList<String> mProtocols = new ArrayList<String>();

    public static synchronized ZenraliaInputManager getZenraliaInputManager() {
        if (sManager == null) {
            sManager = new ZenraliaInputManager();
        }
        return sManager;
    }

    public static ZenraliaInputManagerBaseClass getCurrentZenraliaInputManagerSlave() {
        return getZenraliaInputManager();
    }

    public boolean AddProtocal(String protocol) {
        int bit = java.util.Arrays.asList(PROTOCOLS).indexOf(protocol);
        if (bit < 0) {
            return false;
        }
        if (!mProtocols.contains(protocol)) {
            mProtocols.add(protocol);
        }
        ZenraliaInputBase.ZENRALIA_PROTOCOL_NOW |= 1 << bit;
        return true;
    }

    public boolean RevmoveProtocal(String protocol) {
        int bit = java.util.Arrays.asList(PROTOCOLS).indexOf(protocol);
        if (bit >= 0) {
            ZenraliaInputBase.ZENRALIA_PROTOCOL_NOW &= ~(1 << bit);
        }
        return mProtocols.remove(protocol);
    }

    private static ZenraliaInputDeviceFactory getFactory(String protocol) {
        if (Protocol_BLE.equals(protocol)) {
            return ZenraliaBluetoothFactoryBLE.getZenraliaBluetoothFactory();
        }
        if (Protocol_OverNet.equals(protocol)) {
            return ZenraliaInputDeviceFactoryOverNet.getZenraliaBluetoothFactory();
        }
        return ZenraliaBluetoothFactoryNew.getZenraliaBluetoothFactory();
    }

    /**
     * Loads the input map (a JSON file, or the built-in map when inputMapPath is null or unreadable) and starts
     * finding devices over each added protocol.
     */
    public boolean Connect(Activity activity, String inputMapPath) {
        mActivity = activity;
        ZenraliaInputConfig config = ZenraliaInputConfig.getZenraliaInputConfig();
        if (inputMapPath == null || !config.LoadMap(inputMapPath, ZenraliaInputConfig.MAPFILE_TYPE_NORMAL)) {
            config.LoadMap(ZenraliaInputConfig.MAPFILE_TYPE_NORMAL);
        }
        for (String protocol : new ArrayList<String>(mProtocols)) {
            ZenraliaInputDeviceFactory factory = getFactory(protocol);
            factory.ConfigFactory();
            factory.StartScan(activity);
        }
        return !mProtocols.isEmpty();
    }

    public void Disconnect() {
        for (String protocol : new ArrayList<String>(mProtocols)) {
            getFactory(protocol).StopScan(mActivity);
        }
        for (ZenraliaInputBase device : GetDevices()) {
            device.Disconnect();
        }
    }

    public boolean dispatchKeyEvent(KeyEvent event) {
        int key = event.getKeyCode();
        // the volume keys stay with the system
        if (key == KeyEvent.KEYCODE_VOLUME_UP || key == KeyEvent.KEYCODE_VOLUME_DOWN) {
            return false;
        }
        ZenraliaInputBase device = GetDeviceByHidID(event.getDeviceId());
        return device != null && device.dispatchKeyEvent(event);
    }

    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        ZenraliaInputBase device = GetDeviceByHidID(event.getDeviceId());
        return device != null && device.dispatchGenericMotionEvent(event);
    }
}
