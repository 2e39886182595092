/*
 * Controller factory that acts as the SDK service's controller listener; its scanning, connection
 * and data handling are all implemented in native code. Java supplies only the singleton accessor
 * and the method signatures. The service reports controllers by integer index through onData,
 * onDeviceConnect and onDeviceDisconnect.
 */
package com.cyveto.zenralia.input.bluetooth;

import android.app.Activity;

import com.ali.fixHelper;
import com.cyveto.zenralia.ZenraliaSDKServiceManager;
import com.cyveto.zenralia.input.ZenraliaInputManager;
import com.cyveto.zenralia.input.ZenraliaInputManagerBaseClass;
import com.cyveto.zenralia.input.base.ZenraliaInputDeviceFactory;

public class ZenraliaBluetoothFactoryKongshu extends ZenraliaInputDeviceFactory implements ZenraliaSDKServiceManager.ControllerListener {
	static {
		fixHelper.fixfunc(new int[]{7710, 7711, 7712, 7713, 7714, 7715, 7716, 7717, 7718, 7719, 7720, 7721});
	}
	
	private static String TAG = ZenraliaBluetoothFactoryKongshu.class.getSimpleName();
	private String CONNECTION;

	private ZenraliaInputManagerBaseClass mManager;

	private static ZenraliaBluetoothFactoryKongshu mFactory = null;

    /**
     * Lazily creates one instance and rebinds mManager to the current slave manager on every call.
     */
    public static ZenraliaBluetoothFactoryKongshu getZenraliaBluetoothFactory() {
		if (mFactory == null) {
			mFactory = new ZenraliaBluetoothFactoryKongshu();
		}
		mFactory.mManager = ZenraliaInputManager.getCurrentZenraliaInputManagerSlave();
		return mFactory;
	}

	private ZenraliaBluetoothFactoryKongshu() {
	}

	@Override
	public native void ReconnectSpp(Activity context);


	@Override
	public native void StartScan(Activity activity);

	@Override
	public native void StopScan(Activity activity);
	
	@Override
	public native void Scan();
	
	/**
	 * The connect, disconnect and device-info calls are native and declare that they may throw any
	 * Exception.
	 */
	public native boolean ConnectDevice(int index) throws Exception;

    public native boolean DisconnectDevice(int index) throws Exception;

    public native String GetDeviceInfo() throws Exception;

    @Override
    public native void onData(int index, byte[] data);

    @Override
    public native void onDeviceConnect(int index);

    @Override
    public native void onDeviceDisconnect(int index);
    
    /**
     * Package-private native entry point that takes a string and a byte buffer.
     */
    native void _onDeviceData(String data, byte[] buffer);
}
