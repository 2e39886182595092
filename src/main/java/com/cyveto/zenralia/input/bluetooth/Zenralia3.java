package com.cyveto.zenralia.input.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.view.MotionEvent;

import com.ali.fixHelper;
import com.cyveto.zenralia.input.ZenraliaInputManager;
import com.cyveto.zenralia.input.ZenraliaInputManagerBaseClass;
import com.cyveto.zenralia.input.base.ZenraliaKeyStatus;

import java.io.InputStream;
import java.util.Timer;
import java.util.UUID;

public class Zenralia3 extends Zenralia2{
	static {
		fixHelper.fixfunc(new int[]{2146, 2147, 2148, 2149, 2150, 2151, 2152, 2153, 2154, 2155, 2156, 2157, 2158, 2159,
				2160, 2161});
	}
	
	protected BluetoothDevice mBluetoothDevice;
	protected BluetoothSocket btSocket;
	protected readThread rThread;
	public boolean isConnected;
	protected ZenraliaKeyStatus mKeyStatus[];
	protected static UUID MY_UUID = 
		  UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
	int B0;
	int B1;
	int B2;
	int B3;
	int B4;
	int B5;
	int B6;
	int B7;
	int L01;
	int L02;
	int L03;
	int L04;
	int L05;
	int L06;
	int L07;
	int L08;
	int L09;
	int L10;
	int L11;
	int L12;
	int L13;
	int L14;
	int L15;
	int[][] jiami_data_tab;
	
	protected class readThread extends Thread {
		static {
			fixHelper.fixfunc(new int[]{1994, 1995, 1996, 1997, 1998, 1999, 2000, 2001});
		}
		
		protected BluetoothDevice mDevice;
		protected ZenraliaInputManagerBaseClass mManager;
		protected long mTime;
		protected InputStream mInStream;
		protected byte[] arrayOfByte = new byte[1500];
		protected int len;

		public Object mTimerSync = new Object();
		public Timer timer, reconnectTimer;
		
		protected int oldvalue[];

		protected int defaultValues[];

		protected int mxOldValue, myOldValue;
		protected Zenralia3 mZenralia3;
		
		public readThread(Zenralia3 zenralia3,BluetoothDevice device) {
			mDevice = device;
			oldvalue = new int[3];
			defaultValues = new int[3];
			
			len = 4;
			
			mxOldValue = 0x7f;
			myOldValue = 0x7f;
			
			mZenralia3 = zenralia3;
			
			mManager = ZenraliaInputManager.getCurrentZenraliaInputManagerSlave();		
		}

		@Override
		public native void run();

		protected native boolean connect();

		protected native void StartDataObserveTimer();

		public native void handleData();

		protected native void handleData_NoTimer(int[] data);

		protected native void handleData(int[] data);

		public native boolean isDefaultKeyAxisValue();
	}
	
	@Override
	public native void Init(String productName, String address, String type, Object obj);	
	public native void reconnect();
	@Override
	public native boolean dispatchGenericMotionEvent(int type, float x, float y, float hatAngle);
	@Override
	public native boolean dispatchGenericMotionEvent(MotionEvent event);
	protected native void writeEnd();
	@Override
	public native boolean Connect();
	public native void DisConnect();
	protected native void ThisDeviceConnect();
	protected native void ThisDeviceDisConnected();
	public native int[] check_sum(int[] data);
	protected native boolean writeData(byte[] arrayOfByte);
	@Override
	protected native boolean _Connect();
	@Override
	protected native boolean _Disconnect();
	@Override
	public native boolean Disconnect();
	public native void _DisConnect();

}
