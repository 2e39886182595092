/*
 * Creates and feeds ZenraliaOvernet devices from one data source: a bound controller service when
 * one is installed, otherwise a UDP listener. getZenraliaBluetoothFactory returns a single shared
 * factory and rebinds it to the current manager. Service packets go through ServiceDataParser and
 * datagrams go through UDPDataParser, and each parser is given this factory as its IDeviceStatus.
 * Results come back through the onDevcie data and connect-status methods, which create a device
 * under a unique name on its first data and then pass the data on. Service devices are named by
 * controller id, and UDP devices end in _A or _B.
 */
package com.cyveto.zenralia.input.overnet;

import android.app.Activity;
import android.util.Log;

import com.ali.fixHelper;
import com.cyveto.zenralia.input.ZenraliaInputManager;
import com.cyveto.zenralia.input.ZenraliaInputManagerBaseClass;
import com.cyveto.zenralia.input.base.ZenraliaInputBase;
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
        // The manager is refreshed on every call, so Scan always uses the current one.
        mFactory.mManager = ZenraliaInputManager.getCurrentZenraliaInputManagerSlave();
        return mFactory;
    }

    private ZenraliaInputDeviceFactoryOverNet() {
    }

    public void Scan() {
        // the controller announces itself through the data client; start one if there is none
        if (_dataclientService == null && mManager.getActivity() != null) {
            StartScan(mManager.getActivity());
        }
    }

    public void StopScan(Activity activity) {
        if (_dataclientService != null) {
            _dataclientService.stopClient();
            _dataclientService = null;
        }
    }

    public void StartScan(Activity activity) {
        CONNECTION = "OverNet";
        // a new client gets a new parser: a restarted controller counts its time from zero again
        if (_udpDataParser == null || _dataclientService == null) {
            _udpDataParser = new UDPDataParser(this);
        }
        if (_dataclientService != null) {
            return;
        }
        // The service client is tried first. It fails when no activity is given or when the
        // service does not resolve.
        ServiceClient service = new ServiceClient();
        if (service.startClient(this, activity)) {
            _dataclientService = service;
            return;
        }
        // no controller service app: listen for the controller on the network
        UDPClient udp = new UDPClient();
        // Integer.getInteger reads the system property zenralia.overnet.port and uses 6666 when
        // the property is absent.
        udp.setPort(Integer.getInteger("zenralia.overnet.port", 6666));
        if (udp.startClient(this)) {
            _dataclientService = udp;
        } else {
            Log.w(TAG, "UDP port " + udp.getPort() + " unavailable");
        }
    }

    public void ReconnectSpp(Activity activity) {
        StopScan(activity);
        StartScan(activity);
    }

    public void onDevcieAData(byte[] data) {
        onDevcieData(data, ZenraliaOvernet.DeviceName + "_A");
    }

    public void onDevcieData(MjControllerEvent event) {
        String uniqueName = ZenraliaOvernet.DeviceName + "_" + event.getControllerId();
        // The first data under a new name creates and connects its device.
        if (GetDevice(uniqueName) == null) {
            ConnectStatusChange(true, uniqueName);
        }
        // Looked up again because ConnectStatusChange does not return the device; if the lookup
        // still finds none, the data is dropped.
        ZenraliaInputBase device = GetDevice(uniqueName);
        if (device != null) {
            device.onDeviceData(event);
        }
    }

    protected void onDevcieData(byte[] data, String uniqueName) {
        if (GetDevice(uniqueName) == null) {
            ConnectStatusChange(true, uniqueName);
        }
        ZenraliaInputBase device = GetDevice(uniqueName);
        if (device != null) {
            device.onDeviceData(data);
        }
    }

    public void onDeviceBData(byte[] data) {
        onDevcieData(data, ZenraliaOvernet.DeviceName + "_B");
    }

    public void onControllerStateChanged(int connectionState, int errorCode) {
        if (connectionState != MjControllerEvent.BLUETOOTH_CONNECTED) {
            // disconnected, waiting, scanning or timed out: the service's controllers are gone
            for (ZenraliaInputBase device : mManager.GetDevices()) {
                // Only service devices are disconnected here; UDP devices end in _A or _B and keep
                // running.
                if (device instanceof ZenraliaOvernet && !device.mUniqueName.endsWith("_A") && !device.mUniqueName.endsWith("_B")) {
                    device.Disconnect();
                }
            }
        }
    }

    public void onControllerEventPacket(MjControllerEvent event) {
        _serviceDataParser.parse(event);
    }

    public void onData(byte[] data) {
        _udpDataParser.parse(data);
    }

    protected void ConnectStatusChange(boolean isConnected, String uniqueName) {
        ZenraliaInputBase device = GetDevice(uniqueName);
        if (isConnected && device == null) {
            device = new ZenraliaOvernet();
            // No device object is passed, because this factory supplies the device's data.
            device.Init(ZenraliaOvernet.DeviceName, CONNECTION, uniqueName, null);
            device.Connect();
        } else if (!isConnected && device != null) {
            device.Disconnect();
        }
    }

    public void onDeviceAConnectStatusChange(boolean isConnected) {
        ConnectStatusChange(isConnected, ZenraliaOvernet.DeviceName + "_A");
    }

    public void onDeviceBConnectStatusChange(boolean isConnected) {
        ConnectStatusChange(isConnected, ZenraliaOvernet.DeviceName + "_B");
    }
}
