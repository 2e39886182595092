/*
 * Validates raw UDP packets and splits them into per-controller payloads. parse checks the "MJ"
 * header with a minimum length, the version byte and a strictly increasing timestamp. It then
 * reports any change in the A or B status byte and forwards a 9-byte slice for each connected
 * controller. The last timestamp and both statuses persist between calls, so one instance should
 * serve one packet stream.
 */
package com.cyveto.zenralia.input.overnet;

import android.os.SystemClock;
import android.util.Log;

import com.ali.fixHelper;

import java.nio.ByteBuffer;
import java.util.Arrays;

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
    /**
     * B data and B time share offset 102, so the B slice covers bytes 102 to 110.
     */
    static final int JOYSTATICK_B_DATA_POS = 102;

    static final int JOYSTATICKSTATUS_B_POS = 5;
    static final int JOYSTATICK_B_TIME_POS = 102;

    /**
     * The 8-byte timestamp at bytes 54 to 61 is read big-endian, ByteBuffer's default order.
     */
    static final int TIMESTAMP_POS = 54;

    private long _lastTimestamp;
    int _joystickAConnectStatus;
    int _joystickBConnectStatus;
    char[] _head;
    IDeviceStatus _IDeviceStatus;
    public UDPDataParser(IDeviceStatus iDeviceStatus) {
        _IDeviceStatus = iDeviceStatus;
        _head = new char[]{'M', 'J'};
    }

    void parse(byte[] data) {
        // checkHead runs first because it checks the length that later reads rely on. checkTime
        // runs last because it advances _lastTimestamp, which should only move for packets with a
        // valid head and version.
        if (!checkHead(data) || !checkVer(data) || !checkTime(data)) {
            return;
        }
        getUsedTime(data);
        // Any status value other than 1 means disconnected but is still stored, so a change from 0
        // to 2 fires a callback with false.
        if (data[JOYSTATICKSTATUS_A_POS] != _joystickAConnectStatus) {
            _joystickAConnectStatus = data[JOYSTATICKSTATUS_A_POS];
            _IDeviceStatus.onDeviceAConnectStatusChange(_joystickAConnectStatus == 1);
        }
        if (data[JOYSTATICKSTATUS_B_POS] != _joystickBConnectStatus) {
            _joystickBConnectStatus = data[JOYSTATICKSTATUS_B_POS];
            _IDeviceStatus.onDeviceBConnectStatusChange(_joystickBConnectStatus == 1);
        }
        if (_joystickAConnectStatus == 1) {
            parseAData(data);
        }
        if (_joystickBConnectStatus == 1) {
            parseBData(data);
        }
    }

    void parseAData(byte[] bInfo) {
        _IDeviceStatus.onDevcieAData(Arrays.copyOfRange(bInfo, JOYSTATICK_A_DATA_POS, JOYSTATICK_A_DATA_POS + DATA_LEN));
    }

    void parseBData(byte[] bInfo) {
        _IDeviceStatus.onDeviceBData(Arrays.copyOfRange(bInfo, JOYSTATICK_B_DATA_POS, JOYSTATICK_B_DATA_POS + DATA_LEN));
    }

    private boolean checkHead(byte[] bInfo) {
        // Needs at least 111 bytes (102 + 9), which also covers the timestamp.
        return bInfo.length >= JOYSTATICK_B_DATA_POS + DATA_LEN && bInfo[0] == _head[0] && bInfo[1] == _head[1];
    }

    private boolean checkVer(byte[] bInfo) {
        return bInfo[VER_POS] == TARGET_VER;
    }

    private boolean checkTime(byte[] bInfo) {
        long time = ByteBuffer.wrap(bInfo, TIMESTAMP_POS, 8).getLong();
        // _lastTimestamp starts at 0, so a packet whose time is 0 or negative is never accepted.
        if (time <= _lastTimestamp) {
            // late or repeated packet
            return false;
        }
        _lastTimestamp = time;
        return true;
    }

    private void getUsedTime(byte[] bInfo) {
        Log.v("UDPDataParser", "packet " + ByteBuffer.wrap(bInfo, TIMESTAMP_POS, 8).getLong() + " at " + SystemClock.uptimeMillis());
    }
}
