/*
 * Turns key and motion events from an input device that the system lists into calls on the
 * manager. Init takes the InputDevice and its id. _Connect checks that the device is still listed,
 * and _initAxes copies each reported axis range into the axis translations that claim that axis.
 * Motion events go to every translation. Key events are mapped through mKeyMap and become key
 * down, key up, long press or repeated key down calls on mManager, and mLongPressDownTime keeps
 * the long press to one report per press.
 */
package com.cyveto.zenralia.input.hid;

import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.ali.fixHelper;
import com.cyveto.zenralia.input.base.AxisTranslation;
import com.cyveto.zenralia.input.base.DeviceType;
import com.cyveto.zenralia.input.base.ZenraliaInputBase;
import com.cyveto.zenralia.input.base.ZenraliaInputConfig;

public class ZenraliaHIDGeneral extends ZenraliaInputBase {
    String XiaomiRemote;
    protected InputDevice mDevice;
    /**
     * Down time of the press that last produced a long press; it stays -1 until a long press has
     * fired.
     */
    private long mLongPressDownTime = -1;
    static {
        fixHelper.fixfunc(new int[]{7238, 7239, 7240, 7241, 7242, 7243, 7244});
    }
    public ZenraliaHIDGeneral() {
        XiaomiRemote = "[ XiaomiRemote]";
        this._Axes = 24;
    }

    protected boolean _Connect() {
        // the system keeps a HID device connected: it is there while Android lists it
        return mDevice != null && InputDevice.getDevice(mDevice.getId()) != null;
    }

    protected boolean _Disconnect() {
        mDevice = null;
        return true;
    }

    protected void _initAxes() {
        if (mDevice == null) {
            return;
        }
        for (InputDevice.MotionRange range : mDevice.getMotionRanges()) {
            // Only axis ids below _Axes, which the constructor sets to 24, get ranges.
            if (range.getAxis() >= _Axes) {
                continue;
            }
            for (AxisTranslation translation : mAxisTranslationList) {
                if (translation.isUsedAxis(range.getAxis())) {
                    translation.setOriginalRangeForAxis(range.getAxis(), range.getMin(), range.getMax());
                }
            }
        }
    }

    public void Init(String name, String connection, String deviceUniqueName, Object device) {
        // Any other device object leaves mDevice as it was, so a new instance stays null and
        // _Connect fails.
        if (device instanceof InputDevice) {
            mDevice = (InputDevice) device;
            HidID = mDevice.getId();
        }
        mDeviceType = DeviceType.DEVICE_TYPE_BLUETOOTH_GENERAL;
        super.Init(name, connection, deviceUniqueName, device);
    }

    public boolean dispatchGenericMotionEvent(MotionEvent motionEvent) {
        boolean handled = false;
        for (AxisTranslation translation : mAxisTranslationList) {
            // |= evaluates every call, so each translation sees the event even after an earlier
            // one has handled it.
            handled |= translation.dispatchGenericMotionEvent(motionEvent, mManager, mUniqueName);
        }
        return handled;
    }

    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        int keyCode = mKeyMap.get(keyEvent.getKeyCode(), -1);
        // An unmapped key returns false, which leaves the event to other handlers.
        if (keyCode < 0) {
            return false;
        }
        if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
            return mManager.onZenraliaKeyUp(mUniqueName, keyCode);
        }
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        // The first down of a press is a plain key down; later downs are repeats.
        if (keyEvent.getRepeatCount() == 0) {
            return mManager.onZenraliaKeyDown(mUniqueName, keyCode);
        }
        ZenraliaInputConfig.InputUsage usage = mInputDeviceConfig.inputUsage;
        // The down time identifies the press, so a long press fires once per press. With a
        // long-press time of 500 ms, a repeat 520 ms after down reports one long press, and the
        // repeats after it fall through to the line below.
        if (mLongPressDownTime != keyEvent.getDownTime() && (keyEvent.isLongPress()
                || keyEvent.getEventTime() - keyEvent.getDownTime() >= usage.getLongPressTime())) {
            mLongPressDownTime = keyEvent.getDownTime();
            return mManager.onZenraliaKeyLongPress(mUniqueName, keyCode);
        }
        // Repeats before the threshold or after the long press count as key downs only when repeat
        // sending is on.
        return usage.isRepeatSendKeyEvent() && mManager.onZenraliaKeyDown(mUniqueName, keyCode);
    }
}
