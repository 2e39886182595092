package com.cyveto.zenralia.input.overnet;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.ali.fixHelper;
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

    float _ftoucheX;
    float _ftoucheY;
    boolean _isApp;
    boolean _isClick;
    boolean _isHome;
    boolean _isVolumeDown;
    boolean _isVolumeUp;
    int _touchStatus;
    int _toucheX;
    int _toucheY;

    public ZenraliaOvernet() {
    }

    protected native boolean _Connect();

    protected native boolean _Disconnect();

    protected native void _initAxes();

    native void onKeyDown(String deviceName, int keyCode);

    native void onKeyUp(String deviceName, int keyCode);

    public native void onDeviceData(byte[] data);

    public native void onDeviceData(MjControllerEvent mjControllerEvent);

    public native boolean dispatchKeyEvent(KeyEvent event);

    public native boolean dispatchGenericMotionEvent(MotionEvent ev);

    public native boolean dispatchGenericMotionEvent(int deviceId, float derX, float derY, float derR);

}
