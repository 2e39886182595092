package com.cyveto.zenralia.input.overnet;

import android.app.Activity;

import com.ali.fixHelper;
import com.cyveto.zenralia.input.ZenraliaInputManager;
import com.cyveto.zenralia.input.ZenraliaInputManagerBaseClass;
import com.cyveto.zenralia.input.base.ZenraliaInputDeviceFactory;
import com.cyveto.zenralia.input.controller.MjControllerEvent;

public class ZenraliaInputDeviceFactoryOverNet extends ZenraliaInputDeviceFactory
        implements DataClient.IDataClient,ServiceDataParser.IDeviceStatus,UDPDataParser.IDeviceStatus {
    static {
        fixHelper.fixfunc(new int[]{7955, 7956, 7957, 7958, 7959, 7960, 7961, 7962, 7963, 7964, 7965, 7966, 7967, 7968, 7969});
        __clinit__();
    }
    static void __clinit__() {
        TAG = ZenraliaInputDeviceFactoryOverNet.class.getSimpleName();
        mFactory = null;
    }
    private static String TAG;
    private static ZenraliaInputDeviceFactoryOverNet mFactory;
    private ZenraliaInputManagerBaseClass mManager;
    private DataClient _dataclientService;
    private String CONNECTION;
    private ServiceDataParser _serviceDataParser = new ServiceDataParser(this);
    private UDPDataParser _udpDataParser;

    public static ZenraliaInputDeviceFactoryOverNet getZenraliaBluetoothFactory() {
        if (mFactory == null) {
            mFactory = new ZenraliaInputDeviceFactoryOverNet();
        }
        mFactory.mManager = ZenraliaInputManager.getCurrentZenraliaInputManagerSlave();
        return mFactory;
    }

    private ZenraliaInputDeviceFactoryOverNet() {
    }

    public native void Scan();

    public native void StopScan(Activity activity);

    public native void StartScan(Activity activity);

    public native void ReconnectSpp(Activity activity);

    public native void onDevcieAData(byte[] data);

    public native void onDevcieData(MjControllerEvent event);

    protected native void onDevcieData(byte[] data, String deviceData);

    public native void onDeviceBData(byte[] data);

    public native void onControllerStateChanged(int connectionState, int errorCode);

    public native void onControllerEventPacket(MjControllerEvent event);

    public native void onData(byte[] data);

    protected native void ConnectStatusChange(boolean isConnected, String msg);

    public native void onDeviceAConnectStatusChange(boolean isConnected);

    public native void onDeviceBConnectStatusChange(boolean isConnected);
}
