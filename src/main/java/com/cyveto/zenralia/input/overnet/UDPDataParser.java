package com.cyveto.zenralia.input.overnet;

import com.ali.fixHelper;

public class UDPDataParser {

    static {
        fixHelper.fixfunc(new int[]{9178, 9179, 9180, 9181, 9182, 9183, 9184, 9185});
    }
    public interface IDeviceStatus {
        void onDevcieAData(byte[] data);

        void onDeviceAConnectStatusChange(boolean isConnected);

        void onDeviceBConnectStatusChange(boolean isConnected);

        void onDeviceBData(byte[] data);
    }

    static final int DATA_LEN = 9;
    static final byte TARGET_VER = 1;
    static final int VER_POS = 2;

    static final int JOYSTATICKSTATUS_A_POS = 4;
    static final int JOYSTATICK_A_DATA_POS = 6;
    static final int JOYSTATICK_B_DATA_POS = 102;

    static final int JOYSTATICKSTATUS_B_POS = 5;
    static final int JOYSTATICK_B_TIME_POS = 102;

    static final int TIMESTAMP_POS = 54;

    private long _lastTimestamp;
    int _joystickAConnectStatus;
    int _joystickBConnectStatus;
    char[] _head;
    IDeviceStatus _IDeviceStatus;
    public UDPDataParser(IDeviceStatus iDeviceStatus) {
    }

    native void parse(byte[] data);

    native void parseAData(byte[] bInfo);

    native void parseBData(byte[] bInfo);

    private native boolean checkHead(byte[] bInfo);

    private native boolean checkVer(byte[] bInfo);

    private native boolean checkTime(byte[] bInfo);

    private native void getUsedTime(byte[] bInfo);
}
