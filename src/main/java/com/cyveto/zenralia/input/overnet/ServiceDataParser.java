/*
 * Forwards controller events to the IDeviceStatus listener given at construction, skipping any
 * event older than the newest one already seen.
 */
package com.cyveto.zenralia.input.overnet;

import com.ali.fixHelper;
import com.cyveto.zenralia.input.controller.MjControllerEvent;

public class ServiceDataParser {
    static {
        fixHelper.fixfunc(new int[]{9531, 9532});
    }
    public interface IDeviceStatus {
        void onDevcieData(MjControllerEvent mjControllerEvent);
    }
    long _timestamp;
    IDeviceStatus _IDeviceStatus;

    public ServiceDataParser(IDeviceStatus IDeviceStatus) {
        _IDeviceStatus = IDeviceStatus;
    }

    void parse(MjControllerEvent event) {
        // Equal timestamps still pass, so a repeated event is forwarded again.
        if (event.getTimestamp() < _timestamp) {
            // a packet older than the last one
            return;
        }
        _timestamp = event.getTimestamp();
        // A null listener passed to the constructor makes this throw on the first accepted event.
        _IDeviceStatus.onDevcieData(event);
    }
}
