/*
 * Static helpers that query the platform's input devices and build string keys for HID and
 * Bluetooth devices. getInputDeviceList filters by source type and exact name. Both getUniqueName
 * overloads join the device name with its id or address, so two pads sharing a name still get
 * distinct keys.
 */
package com.cyveto.zenralia.input.base;

import android.bluetooth.BluetoothDevice;
import android.view.InputDevice;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.List;

/** 
 * 类名: ZenraliaInputDeviceHelper.java </br>
 * 描述: 输入设备的配置帮助类 </br>
 * 所属package: com.cyveto.zenralia.input.base
 */
public class ZenraliaInputDeviceHelper {

	static {
		fixHelper.fixfunc(new int[]{4307, 1});
	}

	/**
	 * 获取输入设备
	 * 
	 * @param deviceName
	 *            设备名字
	 * @return 输入设备
	 */
	public static List<InputDevice> getInputDeviceList(final String deviceName) {
		List<InputDevice> devices = new ArrayList<InputDevice>();
		int[] array = InputDevice.getDeviceIds();
		for (int i = 0; i < array.length; i++) {
			InputDevice device = InputDevice.getDevice(array[i]);
			if (device != null) {
				int sources = device.getSources();
				// Each test needs every bit of its source mask set, so a device qualifies only if
				// it fully reports as gamepad, joystick class, keyboard or joystick.
				if ((sources & InputDevice.SOURCE_GAMEPAD) == InputDevice.SOURCE_GAMEPAD
						|| (sources & InputDevice.SOURCE_CLASS_JOYSTICK) == InputDevice.SOURCE_CLASS_JOYSTICK
						|| (sources & InputDevice.SOURCE_KEYBOARD) == InputDevice.SOURCE_KEYBOARD
						|| (sources & InputDevice.SOURCE_JOYSTICK) == InputDevice.SOURCE_JOYSTICK) {
					// The name match is exact and case-sensitive; several devices can share a
					// name, so the list may hold more than one.
					if (device.getName().equals(deviceName)) {
						devices.add(device);
					}
				}
			}
		}
		return devices;
	}

	/**
	 * 获取所有输入设备列表
	 */
	public static List<InputDevice> getAllInputDeviceList() {
		List<InputDevice> devices = new ArrayList<InputDevice>();
		int[] array = InputDevice.getDeviceIds();
		for (int i = 0; i < array.length; i++) {
			devices.add(InputDevice.getDevice(array[i]));
		}
		return devices;
	}

	/**
	 * 获取hid设备标识
	 * @param device 设备输入类
	 */
	public static String getUniqueName(InputDevice device) {
		StringBuilder buf = new StringBuilder();
		buf.append(device.getName());
		buf.append("_");
		// For example, a pad named Pad with id 7 gives the key Pad_7.
		buf.append(device.getId());
		return buf.toString();
	}

	/**
	 * 获取蓝牙设备唯一标识
	 * @param device 蓝牙设备
	 */
	public static String getUniqueName(BluetoothDevice device) {
		StringBuilder buf = new StringBuilder();
		buf.append(device.getName());
		buf.append("_");
		buf.append(device.getAddress());
		return buf.toString();
	}
}
