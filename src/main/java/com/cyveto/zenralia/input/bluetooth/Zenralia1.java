/*
 * Bridges a Bluetooth joystick pad from the com.zeemote.zc library into the ZenraliaInputBase
 * input pipeline. Init builds per-button key state from the key map, and _Connect creates a
 * Controller, registers this object as its button, joystick and status listener, and then
 * connects. The connection uses the device given to Init, or else the first bonded device whose
 * name passes IsSupported. Library callbacks then update key state, battery levels and stick axes,
 * and _Disconnect unregisters and releases the controller.
 */
package com.cyveto.zenralia.input.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.ali.fixHelper;
import com.cyveto.zenralia.input.base.AxisTranslation;
import com.cyveto.zenralia.input.base.DeviceType;
import com.cyveto.zenralia.input.base.ZenraliaInputBase;
import com.cyveto.zenralia.input.base.ZenraliaKeyStatus;
import com.zeemote.zc.BluetoothStreamConnector;
import com.zeemote.zc.Controller;
import com.zeemote.zc.IStreamConnector;
import com.zeemote.zc.event.BatteryEvent;
import com.zeemote.zc.event.ButtonEvent;
import com.zeemote.zc.event.ControllerEvent;
import com.zeemote.zc.event.DisconnectEvent;
import com.zeemote.zc.event.IButtonListener;
import com.zeemote.zc.event.IJoystickListener;
import com.zeemote.zc.event.IStatusListener;
import com.zeemote.zc.event.JoystickEvent;

import java.io.IOException;
import java.util.Vector;

public class Zenralia1 extends ZenraliaInputBase implements IButtonListener,IJoystickListener,IStatusListener  {

	private static Object _controllersMonitors;
	/**
	 * Shared counter that hands each connecting instance its own controller index; it starts at 1
	 * and is guarded by _controllersMonitors.
	 */
	static int controllerNext;
	private Controller _controller;
	private Vector<IStreamConnector> _streamConnectorList;
	private Object _streamConnectorListMonitor;
	/**
	 * Holds current, minimum and maximum battery level, in that order, as filled by batteryUpdate.
	 */
	private int[] batteryStatus;
	int controllerIndex;
	private int error;
	SparseIntArray keyMap;
	BluetoothDevice mBluetoothDevice;
	ZenraliaKeyStatus[] mKeyStatus;
	int mxOldValue;
	int myOldValue;
	/** the JS1 buttons by their id: A, B, C, D */
	static final int[] ZEEMOTE_KEYS = {KeyEvent.KEYCODE_BUTTON_A, KeyEvent.KEYCODE_BUTTON_B, KeyEvent.KEYCODE_BUTTON_START,
			KeyEvent.KEYCODE_BUTTON_X};

	static {
		fixHelper.fixfunc(new int[]{832, 833, 834, 835, 836, 837, 838, 839, 840, 841, 842, 843, 844, 845, 846, 847, 848,
				849, 850});
		// Sets the counter and its lock before any instance can run _Connect.
		__clinit__();
	}

	static void __clinit__() {
		controllerNext = 1;
		_controllersMonitors = new Object();
	}

	public Zenralia1() {
		_streamConnectorListMonitor = new Object();
		_streamConnectorList = new Vector<IStreamConnector>();
	}

	@Override
	public  void Init(String deviceName,  String connection,  String deviceUniqueName,  Object deviceInfo) {
		super.Init(deviceName, connection, deviceUniqueName, deviceInfo);
		mBluetoothDevice = deviceInfo instanceof BluetoothDevice ? (BluetoothDevice) deviceInfo : null;
		mDeviceType = DeviceType.DEVICE_TYPE_ZENRALIA1;
		keyMap = mKeyMap;
		batteryStatus = new int[3];
		mKeyStatus = new ZenraliaKeyStatus[ZEEMOTE_KEYS.length];
		for (int i = 0; i < ZEEMOTE_KEYS.length; i++) {
			// keyMap.get falls back to the button's own code, so an unmapped button id 2 reports
			// KEYCODE_BUTTON_START, while a remapped one reports its mapped code.
			mKeyStatus[i] = new ZenraliaKeyStatus(keyMap.get(ZEEMOTE_KEYS[i], ZEEMOTE_KEYS[i]), mUniqueName, mInputDeviceConfig);
		}
	}
	@Override
	protected boolean _Connect() {
		synchronized (_controllersMonitors) {
			// Incrementing under the static lock keeps two instances connecting at once from
			// getting the same index.
			controllerIndex = controllerNext++;
		}
		_controller = new Controller(controllerIndex);
		// Listeners are registered before connecting so that events raised during the connect
		// reach this object.
		_controller.addButtonListener(this);
		_controller.addJoystickListener(this);
		_controller.addStatusListener(this);
		if (mBluetoothDevice != null) {
			return connect(new BluetoothStreamConnector(mBluetoothDevice));
		}
		// The && short-circuits, so connect(0) runs only when the scan found at least one
		// supported device.
		return findAvailableControllers() > 0 && connect(0);
	}
	@Override
	protected boolean _Disconnect() {
		if (_controller == null) {
			return false;
		}
		// Removing the status listener first means a disconnect event from this call no longer
		// reaches disconnected(), which would otherwise call Disconnect again.
		_controller.removeStatusListener(this);
		try {
			_controller.disconnect();
		} catch (IOException e) {
			// A failed disconnect is only recorded; cleanup still runs and the method still
			// returns true.
			error = -1;
		}
		_controller.removeButtonListener(this);
		_controller.removeJoystickListener(this);
		_controller = null;
		return true;
	}
	@Override
	protected void _initAxes() {
		// the JS1 stick reports -128..127
		for (AxisTranslation translation : mAxisTranslationList) {
			translation.setOriginalRangeForAxis(MotionEvent.AXIS_X, -128, 127);
			translation.setOriginalRangeForAxis(MotionEvent.AXIS_Y, -128, 127);
		}
	}
	
	public void buttonPressed(ButtonEvent event) {
		// Only ids 0 to 3 have a key-status slot; any other id is ignored. The same check guards
		// buttonReleased.
		if (event.getButtonID() >= 0 && event.getButtonID() < mKeyStatus.length) {
			mKeyStatus[event.getButtonID()].SetKeyStatus(ZenraliaKeyStatus.KEY_DOWN);
		}
	}
	public void buttonReleased(ButtonEvent event) {
		if (event.getButtonID() >= 0 && event.getButtonID() < mKeyStatus.length) {
			mKeyStatus[event.getButtonID()].SetKeyStatus(ZenraliaKeyStatus.KEY_UP);
		}
	}
	
	public boolean connect(int index) {
		synchronized (_streamConnectorListMonitor) {
			// An index outside the last scan's results returns false without touching the
			// controller.
			return index >= 0 && index < _streamConnectorList.size() && connect(_streamConnectorList.get(index));
		}
	}
	
	public boolean connect(IStreamConnector connector) {
		try {
			_controller.connect(connector);
			// error is 0 after a successful connect and -1 after an IOException; getError reports
			// it.
			error = 0;
			return true;
		} catch (IOException e) {
			error = -1;
			return false;
		}
	}
	
	public void connected(ControllerEvent event) {
		error = 0;
	}
	public void disconnected(DisconnectEvent event) {
		// Only unexpected drops trigger the base Disconnect; a requested disconnect is left alone.
		if (event.isUnexpected()) {
			Disconnect();
		}
	}
	
	public int findAvailableControllers() {
		synchronized (_streamConnectorListMonitor) {
			// Each scan replaces the list, so indices given to connect(int) and getControllerAddr
			// refer to the latest scan; the list is empty when there is no adapter or it is
			// disabled.
			_streamConnectorList = new Vector<IStreamConnector>();
			BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
			if (adapter != null && adapter.isEnabled()) {
				for (BluetoothDevice device : adapter.getBondedDevices()) {
					if (IsSupported(device.getName())) {
						_streamConnectorList.add(new BluetoothStreamConnector(device));
					}
				}
			}
			return _streamConnectorList.size();
		}
	}
	
	public String getControllerAddr(int idx) {
		synchronized (_streamConnectorListMonitor) {
			return idx >= 0 && idx < _streamConnectorList.size() ? _streamConnectorList.get(idx).getName() : null;
		}
	}
	
	public int getError() {
		return error;
	}
	public void batteryUpdate(BatteryEvent event) {
		batteryStatus[0] = event.getCurrentLevel();
		batteryStatus[1] = event.getMinimumLevel();
		batteryStatus[2] = event.getMaximumLevel();
	}
	@Override
	public boolean dispatchGenericMotionEvent(MotionEvent event) {
		// the pad's stick comes through the Zeemote SDK, not as motion events
		return false;
	}
	@Override
	public boolean dispatchGenericMotionEvent(int axis,float value1,float value2,float value3) {
		return super.dispatchGenericMotionEvent(axis, value1, value2, value3);
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// the pad's buttons come through the Zeemote SDK, not as key events
		return false;
	}
	public void joystickMoved(JoystickEvent event) {
		// Repeated positions are dropped, so (10,-5) followed by (10,-5) dispatches once. The
		// stored values start at 0, so a first report of (0,0) is also dropped.
		if (event.getX() == mxOldValue && event.getY() == myOldValue) {
			return;
		}
		mxOldValue = event.getX();
		myOldValue = event.getY();
		// Axis 0 is MotionEvent.AXIS_X, and the raw values are rescaled through the ranges set in
		// _initAxes.
		dispatchGenericMotionEvent(0, mxOldValue, myOldValue, 0);
	}
	
}
