/*
 * Represents one controller whose buttons, touch pad and orientation arrive as data rather than as
 * Android input events. onDeviceData takes either a raw UDP payload or a service event. Both paths
 * go through onState, which compares the key bits with the previous ones to send key downs and
 * ups, and reports touch status changes and touch positions. Orientation goes to axis 0 of the
 * base motion dispatch. _initAxes sets the orientation ranges, and _Disconnect releases any held
 * keys.
 */
package com.cyveto.zenralia.input.overnet;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.ali.fixHelper;
import com.cyveto.zenralia.input.base.AxisTranslation;
import com.cyveto.zenralia.input.base.ZenraliaInputBase;
import com.cyveto.zenralia.input.controller.MjControllerEvent;

public class ZenraliaOvernet extends ZenraliaInputBase {

    static {
        fixHelper.fixfunc(new int[]{3567, 3568,3569,3570,3571,3572,3573,3574,3575,3576,3577});
        __clinit__();
    }
    static void __clinit__() {
        DeviceName = "zenralia-motion";
        TAG = ZenraliaOvernet.class.getSimpleName();
    }

    public static final int UNKNOWN_DEVICE = -1;
    public static final int DEVICE_OVERNET_A = 1;
    public static final int DEVICE_OVERNET_B = 2;

    public static String DeviceName;
    static final int VER_DATA_POS = 1;
    static final int TOUCH_X_DATA_POS = 3;
    static final int TOUCH_Y_DATA_POS = 4;
    static final int TOUCH_STATUS_DATA_BIT_POS = 16;
    static final boolean TOUCH_STATUS_DOWN = true;
    static final boolean TOUCH_STATUS_UP = false;
    static final int TOUCH_STATUS_VALUE = 16;
    static final byte EXSPECT_VER = 1;
    static final int EXSPECT_DATA_LEN = 9;
    static String TAG;

    /**
     * Last touch position passed to onState. It is kept while untouched so that _Disconnect can
     * pass it on.
     */
    float _ftoucheX;
    float _ftoucheY;
    boolean _isApp;
    boolean _isClick;
    boolean _isHome;
    boolean _isVolumeDown;
    boolean _isVolumeUp;
    /**
     * Holds TOUCH_STATUS_VALUE while the pad is touched and 0 otherwise.
     */
    int _touchStatus;
    int _toucheX;
    int _toucheY;

    public ZenraliaOvernet() {
    }

    protected boolean _Connect() {
        // the factory's data client feeds this device
        return true;
    }

    protected boolean _Disconnect() {
        // a lost link is no lift of the touch pad
        _touchStatus = 0;
        onState(0, false, _ftoucheX, _ftoucheY);
        return true;
    }

    protected void _initAxes() {
        // orientation comes as -1..1 on each axis
        for (AxisTranslation translation : mAxisTranslationList) {
            for (int axis = 0; axis < 3; axis++) {
                translation.setOriginalRangeForAxis(axis, -1, 1);
            }
        }
    }

    void onKeyDown(String deviceName, int keyCode) {
        // Unlike the HID device, an unmapped key is sent under its own code.
        mManager.onZenraliaKeyDown(deviceName, mKeyMap.get(keyCode, keyCode));
    }

    void onKeyUp(String deviceName, int keyCode) {
        mManager.onZenraliaKeyUp(deviceName, mKeyMap.get(keyCode, keyCode));
    }

    public void onDeviceData(byte[] data) {
        // [0] id, [1] version, [2] key bits (1 click, 2 app, 4 home, 8 volume up, 16 touched, 32 volume down),
        // [3] touch x, [4] touch y (0..255), [5..7] orientation x, y, z (signed, /127)
        if (data.length < EXSPECT_DATA_LEN || data[VER_DATA_POS] != EXSPECT_VER) {
            return;
        }
        // Masking gives 0..255, so 255 maps to 1.0 and 128 to about 0.502.
        _toucheX = data[TOUCH_X_DATA_POS] & 0xFF;
        _toucheY = data[TOUCH_Y_DATA_POS] & 0xFF;
        onState(data[2] & 0xFF, (data[2] & TOUCH_STATUS_VALUE) != 0, _toucheX / 255f, _toucheY / 255f);
        // The bytes are signed, so 127 gives 1.0 and -127 gives -1.0.
        dispatchGenericMotionEvent(0, data[5] / 127f, data[6] / 127f, data[7] / 127f);
    }

    public void onDeviceData(MjControllerEvent mjControllerEvent) {
        // Service events skip the length and version checks and pass their values as given.
        onState(mjControllerEvent.getKeyState(), mjControllerEvent.getTouched() != 0, mjControllerEvent.getTouchpadX(),
                mjControllerEvent.getTouchpadY());
        dispatchGenericMotionEvent(0, mjControllerEvent.getOrientationX(), mjControllerEvent.getOrientationY(),
                mjControllerEvent.getOrientationZ());
    }

    public boolean dispatchKeyEvent(KeyEvent event) {
        // the controller's keys come as data, not as key events
        return false;
    }

    public boolean dispatchGenericMotionEvent(MotionEvent ev) {
        // the controller's moves come as data, not as motion events
        return false;
    }

    public boolean dispatchGenericMotionEvent(int axis, float derX, float derY, float derR) {
        return super.dispatchGenericMotionEvent(axis, derX, derY, derR);
    }


    /** Keys whose bit changed go down or up; the touch pad reports its state and, while touched, its position. */
    private void onState(int keys, boolean touched, float x, float y) {
        // Bit 16 is the touch flag, which the touched argument carries instead. With keys 5, click
        // and home are down; if the previous keys were 1, only home goes down.
        boolean[] now = {(keys & 1) != 0, (keys & 2) != 0, (keys & 4) != 0, (keys & 8) != 0, (keys & 32) != 0};
        boolean[] was = {_isClick, _isApp, _isHome, _isVolumeUp, _isVolumeDown};
        int[] codes = {KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_MENU, KeyEvent.KEYCODE_HOME, KeyEvent.KEYCODE_VOLUME_UP,
                KeyEvent.KEYCODE_VOLUME_DOWN};
        for (int i = 0; i < codes.length; i++) {
            if (now[i] != was[i]) {
                if (now[i]) {
                    onKeyDown(mUniqueName, codes[i]);
                } else {
                    onKeyUp(mUniqueName, codes[i]);
                }
            }
        }
        _isClick = now[0];
        _isApp = now[1];
        _isHome = now[2];
        _isVolumeUp = now[3];
        _isVolumeDown = now[4];
        // Touch status is reported only when it changes, but the position is reported on every
        // touched update.
        if (touched != (_touchStatus != 0)) {
            _touchStatus = touched ? TOUCH_STATUS_VALUE : 0;
            mManager.onTouchPadStatusChange(mUniqueName, touched);
        }
        _ftoucheX = x;
        _ftoucheY = y;
        if (touched) {
            mManager.onTouchPadPos(mUniqueName, x, y);
        }
    }
}
