/*
 * Drives a pad over an RFCOMM serial socket rather than through HID motion events. _Connect makes
 * a readThread, which opens the socket, and then starts it. The thread reads 4-byte frames,
 * check_sum validates each one, and handleData_NoTimer turns the key bits into key states and the
 * stick bytes into motion dispatches. StartDataObserveTimer schedules a task every 100 ms on the
 * thread object. Its no-argument handleData replays the last frame, or a centred, released one
 * once 500 ms pass without valid frames. _DisConnect closes the socket and drops the thread.
 */
package com.cyveto.zenralia.input.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.ali.fixHelper;
import com.cyveto.zenralia.input.ZenraliaInputManager;
import com.cyveto.zenralia.input.ZenraliaInputManagerBaseClass;
import com.cyveto.zenralia.input.base.DeviceType;
import com.cyveto.zenralia.input.base.ZenraliaKeyStatus;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Timer;
import java.util.UUID;

public class Zenralia3 extends Zenralia2{
	static {
		fixHelper.fixfunc(new int[]{2146, 2147, 2148, 2149, 2150, 2151, 2152, 2153, 2154, 2155, 2156, 2157, 2158, 2159,
				2160, 2161});
	}
	
	protected BluetoothDevice mBluetoothDevice;
	protected BluetoothSocket btSocket;
	protected volatile readThread rThread;
	public boolean isConnected;
	protected ZenraliaKeyStatus mKeyStatus[];
	/**
	 * The well-known Serial Port Profile service UUID, used to open the RFCOMM socket.
	 */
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
	/** the pad's buttons by their bit in a report: A, B, START, volume up, volume down */
	static final int[] SPP_KEYS = {KeyEvent.KEYCODE_BUTTON_A, KeyEvent.KEYCODE_BUTTON_B, KeyEvent.KEYCODE_BUTTON_START,
			KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_VOLUME_DOWN};
	
	/**
	 * Owns one connection attempt: its input stream, the last frame in oldvalue and the time of
	 * the last valid frame in mTime. mTimerSync guards oldvalue, mTime and timer between this
	 * reader and the observe timer.
	 */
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
		public void run() {
			int got = 0;
			try {
				StartDataObserveTimer();
				while (!isInterrupted()) {
					// A read may return fewer bytes than asked, so got keeps the count across
					// reads and the next read fills the rest of the 4-byte frame.
					int n = mInStream.read(arrayOfByte, got, len - got);
					if (n < 0) {
						break;
					}
					got += n;
					if (got == len) {
						int[] data = new int[len];
						for (int i = 0; i < len; i++) {
							data[i] = arrayOfByte[i] & 0xFF;
						}
						handleData(data);
						got = 0;
					}
				}
			} catch (IOException e) {
				Log.d("Zenralia3", "read: " + e);
			}
			synchronized (mTimerSync) {
				if (timer != null) {
					timer.cancel();
				}
			}
			// a thread let go by a disconnect leaves a newer connection alone
			if (mZenralia3.rThread == this) {
				mZenralia3.ThisDeviceDisConnected();
			}
		}

		protected boolean connect() {
			try {
				mZenralia3.btSocket = mDevice.createRfcommSocketToServiceRecord(MY_UUID);
				mZenralia3.btSocket.connect();
				mInStream = mZenralia3.btSocket.getInputStream();
			} catch (IOException e) {
				Log.w("Zenralia3", "connect " + mDevice.getAddress() + ": " + e);
				try {
					if (mZenralia3.btSocket != null) {
						mZenralia3.btSocket.close();
					}
				} catch (IOException ignored) {
				}
				// On failure the socket is closed and cleared, and _Connect returns false without
				// starting the thread.
				mZenralia3.btSocket = null;
				return false;
			}
			// The rest frame is a centred stick (0x7f, 0x7f) with no keys; oldvalue starts there,
			// so the first frame is compared against rest.
			defaultValues[0] = defaultValues[1] = 0x7f;
			System.arraycopy(defaultValues, 0, oldvalue, 0, 3);
			mTime = SystemClock.uptimeMillis();
			return true;
		}

		protected void StartDataObserveTimer() {
			synchronized (mTimerSync) {
				timer = new Timer("Zenralia3-observe", true);
				timer.schedule(new ReadThreadTimerTask(this), 100, 100);
			}
		}

		/**
		 * Takes the same lock as a real frame, so a replay never interleaves with one. When
		 * oldvalue already equals the rest frame, nothing is sent, so an idle pad produces no
		 * events.
		 */
		public void handleData() {
			synchronized (mTimerSync) {
				if (isDefaultKeyAxisValue()) {
					return;
				}
				// no report for a while: the pad is idle; else keep the held keys' long press and repeat going
				handleData_NoTimer(SystemClock.uptimeMillis() - mTime > 500 ? defaultValues.clone() : oldvalue.clone());
			}
		}

		protected void handleData_NoTimer(int[] data) {
			// Bit i of byte 2 is key i in SPP_KEYS order; for example, keys 0x05 means A and START
			// are down.
			int keys = data[2];
			for (int i = 0; i < mZenralia3.mKeyStatus.length; i++) {
				boolean down = (keys & (1 << i)) != 0;
				// A key is updated when it is down now or was down in the previous frame. A
				// release therefore sends KEY_UP once, and keys that stay up send nothing.
				if (down || (oldvalue[2] & (1 << i)) != 0) {
					mZenralia3.mKeyStatus[i].SetKeyStatus(down ? ZenraliaKeyStatus.KEY_DOWN : ZenraliaKeyStatus.KEY_UP);
				}
			}
			if (data[0] != mxOldValue || data[1] != myOldValue) {
				mxOldValue = data[0];
				myOldValue = data[1];
				mZenralia3.dispatchGenericMotionEvent(0, data[0], data[1], 0);
			}
			System.arraycopy(data, 0, oldvalue, 0, 3);
		}

		protected void handleData(int[] data) {
			// Frames that fail the sum are dropped without touching mTime, so a run of bad frames
			// lets the 500 ms release take over.
			int[] values = mZenralia3.check_sum(data);
			if (values == null) {
				return;
			}
			synchronized (mTimerSync) {
				mTime = SystemClock.uptimeMillis();
				handleData_NoTimer(values);
			}
		}

		public boolean isDefaultKeyAxisValue() {
			return Arrays.equals(oldvalue, defaultValues);
		}
	}
	
	@Override
	public void Init(String productName, String connection, String deviceUniqueName, Object obj) {
		super.Init(productName, connection, deviceUniqueName, obj);
		if (obj instanceof BluetoothDevice) {
			mBluetoothDevice = (BluetoothDevice) obj;
		}
		if (mDeviceType != DeviceType.DEVICE_TYPE_ZENRALIA4) {
			mDeviceType = DeviceType.DEVICE_TYPE_ZENRALIA3;
		}
		// One key state per SPP_KEYS entry, mapped through mKeyMap with the key code itself as the
		// fallback; handleData_NoTimer indexes this array by report bit.
		mKeyStatus = new ZenraliaKeyStatus[SPP_KEYS.length];
		for (int i = 0; i < SPP_KEYS.length; i++) {
			mKeyStatus[i] = new ZenraliaKeyStatus(mKeyMap.get(SPP_KEYS[i], SPP_KEYS[i]), mUniqueName, mInputDeviceConfig);
		}
	}
	public void reconnect() {
		if (!isConnected) {
			mState = STATE_UNCONNECTED;
			Connect();
		}
	}
	@Override
	public boolean dispatchGenericMotionEvent(int axis, float x, float y, float hatAngle) {
		return super.dispatchGenericMotionEvent(axis, x, y, hatAngle);
	}
	@Override
	public boolean dispatchGenericMotionEvent(MotionEvent event) {
		// the pad's stick comes over the socket, not as motion events
		return false;
	}
	protected void writeEnd() {
		writeData(new byte[]{0, 0, 0, 0});
	}
	@Override
	public boolean Connect() {
		return isConnected || super.Connect();
	}
	public void DisConnect() {
		Disconnect();
	}
	protected void ThisDeviceConnect() {
		isConnected = true;
	}
	/**
	 * Called by the reader when it ends while still current; it clears the flag and then runs the
	 * full Disconnect.
	 */
	protected void ThisDeviceDisConnected() {
		isConnected = false;
		Disconnect();
	}
	public int[] check_sum(int[] data) {
		// frame: x, y, key bits, (x + y + keys) & 0xFF
		if (data.length < 4 || ((data[0] + data[1] + data[2]) & 0xFF) != data[3]) {
			return null;
		}
		return new int[]{data[0], data[1], data[2]};
	}
	protected boolean writeData(byte[] arrayOfByte) {
		try {
			btSocket.getOutputStream().write(arrayOfByte);
			return true;
		} catch (IOException | NullPointerException e) {
			return false;
		}
	}
	@Override
	protected boolean _Connect() {
		rThread = new readThread(this, mBluetoothDevice);
		if (!rThread.connect()) {
			return false;
		}
		ThisDeviceConnect();
		rThread.start();
		return true;
	}
	@Override
	protected boolean _Disconnect() {
		_DisConnect();
		return true;
	}
	@Override
	public boolean Disconnect() {
		return super.Disconnect();
	}
	public void _DisConnect() {
		isConnected = false;
		if (btSocket != null) {
			writeEnd();
			try {
				// Closing the socket makes the reader's blocked read throw, so run exits; an
				// interrupt alone would not unblock a socket read.
				btSocket.close();
			} catch (IOException ignored) {
			}
			btSocket = null;
		}
		if (rThread != null) {
			rThread.interrupt();
			// Once rThread is cleared, a reader that reaches its rThread == this check afterwards
			// skips ThisDeviceDisConnected.
			rThread = null;
		}
	}

}
