package com.cyveto.zenralia.input.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.ali.fixHelper;
import com.cyveto.zenralia.input.base.ZenraliaInputBase;
import com.cyveto.zenralia.input.base.ZenraliaKeyStatus;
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

import java.util.Vector;

public class Zenralia1 extends ZenraliaInputBase implements IButtonListener,IJoystickListener,IStatusListener  {

	private static Object _controllersMonitors;
	static int controllerNext;
	private Controller _controller;
	private Vector<IStreamConnector> _streamConnectorList;
	private Object _streamConnectorListMonitor;
	private int[] batteryStatus;
	int controllerIndex;
	private int error;
	SparseIntArray keyMap;
	BluetoothDevice mBluetoothDevice;
	ZenraliaKeyStatus[] mKeyStatus;
	int mxOldValue;
	int myOldValue;

	static {
		// Registers the method ids whose bodies are supplied natively
		fixHelper.fixfunc(new int[]{832, 833, 834, 835, 836, 837, 838, 839, 840, 841, 842, 843, 844, 845, 846, 847, 848,
				849, 850});
		__clinit__();
	}

	static void __clinit__() {
		controllerNext = 1;
		_controllersMonitors = new Object();
	}

	public Zenralia1() {
	}

	@Override
	public  native void Init(String appPath,  String pkgPath,  String name,  Object context);
	@Override
	protected native boolean _Connect();
	@Override
	protected native boolean _Disconnect();
	@Override
	protected native void _initAxes();
	
	public native void buttonPressed(ButtonEvent event);
	public native void buttonReleased(ButtonEvent event);
	
	public native boolean connect(int index);
	
	public native boolean connect(IStreamConnector connector);
	
	public native void connected(ControllerEvent event);
	public native void disconnected(DisconnectEvent event);
	
	public native int findAvailableControllers();
	
	public native String getControllerAddr(int idx);
	
	public native int getError();
	public native void batteryUpdate(BatteryEvent event);
	@Override
	public native boolean dispatchGenericMotionEvent(MotionEvent event);
	@Override
	public native boolean dispatchGenericMotionEvent(int keyCode,float value1,float value2,float value3);
	
	@Override
	public native boolean dispatchKeyEvent(KeyEvent event);
	public native void joystickMoved(JoystickEvent event);
	
}
