package com.cyveto.zenralia.input.hid;

import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.ali.fixHelper;
import com.cyveto.zenralia.input.base.ZenraliaInputBase;

public class ZenraliaHIDGeneral extends ZenraliaInputBase {
    String XiaomiRemote;
    protected InputDevice mDevice;
    static {
        fixHelper.fixfunc(new int[]{7238, 7239, 7240, 7241, 7242, 7243, 7244});
    }
    public ZenraliaHIDGeneral() {
        XiaomiRemote = "[ XiaomiRemote]";
        this._Axes = 24;
    }

    protected native boolean _Connect();

    protected native boolean _Disconnect();

    protected native void _initAxes();

    public native void Init(String name, String id, String type, Object device);

    public native boolean dispatchGenericMotionEvent(MotionEvent motionEvent);

    public native boolean dispatchKeyEvent(KeyEvent keyEvent);
}
