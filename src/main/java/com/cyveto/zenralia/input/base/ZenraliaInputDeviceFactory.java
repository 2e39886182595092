package com.cyveto.zenralia.input.base;

import android.app.Activity;

import com.ali.fixHelper;
import com.cyveto.zenralia.input.ZenraliaInputManagerBaseClass;

import java.util.HashMap;

/** 
 * 类名: ZenraliaInputDeviceFactory.java </br>
 * 描述: 输入设备类的工厂 </br>
 * 所属package: com.cyveto.zenralia.input.base
 */
public abstract class ZenraliaInputDeviceFactory {

	static {
		fixHelper.fixfunc(new int[]{9195, 9196, 9197, 9198, 9199});
	}

	private ZenraliaInputManagerBaseClass mManager;

	public abstract void Scan();

	public abstract void StartScan(Activity activity);

	public abstract void StopScan(Activity activity);

	public abstract void ReconnectSpp(Activity activity);

	public native boolean IsConnected(String DeviceUniqueName);

	private native void ConfigDevice(Class<?> deviceClass,
			ZenraliaInputConfig.InputDeviceConfig inputDeviceConfig);

	public ZenraliaInputDeviceFactory() {
	}

	public native void ConfigFactory();

	public native ZenraliaInputBase GetDevice(String DeviceUniqueName);

	HashMap<String, Class<?>> deviceCreator;


	/** 链接类型 */
	protected String mConnection;

}
