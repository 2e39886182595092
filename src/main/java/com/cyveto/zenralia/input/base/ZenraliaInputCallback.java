package com.cyveto.zenralia.input.base;

/** What a host receives from the input SDK (game pads, remotes, controllers); device names are unique names. */
public interface ZenraliaInputCallback {
    void onZenraliaDeviceAttached(String deviceName);

    void onZenraliaDeviceDetached(String deviceName);

    boolean onZenraliaKeyDown(String deviceName, int keyCode);

    boolean onZenraliaKeyUp(String deviceName, int keyCode);

    boolean onZenraliaKeyLongPress(String deviceName, int keyCode);

    boolean onZenraliaMove(String deviceName, int axis, float value);

    boolean onZenraliaMove(String deviceName, int axis, float x, float y, float z);

    void onBluetoothAdapterStateChanged(int state);

    void onTouchPadStatusChange(String deviceName, boolean isDown);

    void onTouchPadPos(String deviceName, float x, float y);
}
