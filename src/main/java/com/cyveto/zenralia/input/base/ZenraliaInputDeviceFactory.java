/*
 * Abstract base for input device factories that maps device names from the input configuration to
 * the device classes that handle them. ConfigFactory must run first: it rebuilds the name-to-class
 * map, and until then GetDeviceClass returns null. Subclasses supply the scanning and reconnection
 * steps, while device lookups go through the current input manager rather than the factory.
 */
package com.cyveto.zenralia.input.base;

import android.app.Activity;

import com.ali.fixHelper;
import com.cyveto.zenralia.input.ZenraliaInputManager;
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

	/**
	 * Returns false both when no device is registered under the name and when the device exists
	 * but is not connected.
	 */
	public boolean IsConnected(String DeviceUniqueName) {
		ZenraliaInputBase device = GetDevice(DeviceUniqueName);
		return device != null && device.isConnected();
	}

	private void ConfigDevice(Class<?> deviceClass,
			ZenraliaInputConfig.InputDeviceConfig inputDeviceConfig) {
		// Registers the class under every name in the config's device list; a later config with
		// the same name replaces the earlier class.
		for (String name : inputDeviceConfig.deviceList) {
			deviceCreator.put(name, deviceClass);
		}
		// An empty list registers the class under the empty key instead.
		if (inputDeviceConfig.deviceList.isEmpty()) {
			deviceCreator.put("", deviceClass);
		}
	}

	public ZenraliaInputDeviceFactory() {
	}

	public void ConfigFactory() {
		deviceCreator = new HashMap<String, Class<?>>();
		for (ZenraliaInputConfig.InputDeviceConfig config : ZenraliaInputConfig.getZenraliaInputConfig().getConfigList(null)) {
			// The short class name is tried in these packages in order and the first that loads
			// wins; a config whose class is in none of them is skipped without error.
			for (String pkg : new String[]{"hid.", "bluetooth.", "overnet.", "base."}) {
				try {
					ConfigDevice(Class.forName("com.cyveto.zenralia.input." + pkg + config.mClassName), config);
					break;
				} catch (ClassNotFoundException ignored) {
				}
			}
		}
	}

	public ZenraliaInputBase GetDevice(String DeviceUniqueName) {
		// the subclasses keep their own manager: the device registry is the current manager's
		return ZenraliaInputManager.getCurrentZenraliaInputManagerSlave().GetDevice(DeviceUniqueName);
	}

	HashMap<String, Class<?>> deviceCreator;

	/** The device class the input map names for a device name; "" holds the class for any HID pad. */
	protected Class<?> GetDeviceClass(String deviceName) {
		return deviceCreator == null || deviceName == null ? null : deviceCreator.get(deviceName);
	}


	/** 链接类型 */
	protected String mConnection;

}
