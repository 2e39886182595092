/*
 * Reads one pad's input two ways: Android key events, indexed by key code into keycode and
 * mKeyStatus, and raw packets in onDeviceData, whose two 16-bit axes drive the D-pad entries of
 * mKeyStatus. The constructor calls the native _intKeys and then _initAxes, which marks the device
 * as a controller. Both paths forward a key only when ZenraliaInputUtils.checkIsOneKeyEvent yields
 * a value that checkedSucc accepts.
 */
package com.cyveto.zenralia.input.bluetooth;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.ali.fixHelper;
import com.cyveto.zenralia.input.base.ZenraliaInputBase;
import com.cyveto.zenralia.input.base.ZenraliaKeyStatus;

public class ZenraliaKongshu
		extends ZenraliaInputBase
	{
		static
		{
			fixHelper.fixfunc(new int[]{6853, 6854, 6855, 6856, 6857, 6858, 6859, 6860, 6861});
		}

		protected ZenraliaKeyStatus[] mKeyStatus;

		public ZenraliaKongshu()
		{
			_intKeys();
			_initAxes();
		}

		@Override
		protected boolean _Disconnect()
		{
			return false;
		}

		@Override
		protected boolean _Connect()
		{
			return true;
		}

		@Override
		protected void _initAxes()
		{
			isController = true;

		}

		@Override
		public boolean dispatchGenericMotionEvent(MotionEvent event)
		{
			return false;
		}

		/**
		 * Indices into mKeyStatus used by onDeviceData, while dispatchKeyEvent indexes the same
		 * array by Android key code.
		 */
		static final int BUTTON_A		= 0;
		static final int BUTTON_B		= 1;
		static final int BUTTON_X		= 2;
		static final int BUTTON_Y		= 3;
		static final int BUTTON_L1		= 4;
		static final int BUTTON_L2		= 5;
		static final int BUTTON_L3		= 6;
		static final int BUTTON_R1		= 7;
		static final int BUTTON_R2		= 8;
		static final int BUTTON_R3		= 9;
		static final int BUTTON_SELECT	= 10;
		static final int BUTTON_START	= 11;
		static final int DPAD_UP		= 12;
		static final int DPAD_DOWN		= 13;
		static final int DPAD_LEFT		= 14;
		static final int DPAD_RIGHT		= 15;

		native void _intKeys();

		/**
		 * Both arrays are indexed directly by the event key code, so they must be longer than any
		 * key code delivered. Every key that passes the first check returns true, consumed, even
		 * when no onKey follows.
		 */
		@Override
		public boolean dispatchKeyEvent(KeyEvent event)
		{
			//第一关检验,本身keycode是否存在,还有key的数值
			if ( keycode[event.getKeyCode()] == KeyEvent.KEYCODE_UNKNOWN || mKeyStatus[event.getKeyCode()].keyID == -1)
			{
				return false;
			}
			//如果是true,那么isPress肯定也是true,因为down先来的
			mKeyStatus[event.getKeyCode()]._isDown = mKeyStatus[event.getKeyCode()]._isPress = event.getAction() == KeyEvent.ACTION_DOWN;
			mKeyStatus[event.getKeyCode()].keyEventTime = ZenraliaInputUtils.checkIsOneKeyEvent(
					mKeyStatus[event.getKeyCode()], mActivity, mKeyStatus[event.getKeyCode()]._isPress);

			if ( ZenraliaInputUtils.checkedSucc(mKeyStatus[event.getKeyCode()].keyEventTime) )
			{
				ZenraliaKeyData keyData = new ZenraliaKeyData();
				//创建数据
				keyData.InitKeyData(mKeyStatus[event.getKeyCode()]);
				//输送数据
				onKey(event, event.getKeyCode(), keyData);
			}

			return true;
		}

		@Override
		public void onDeviceData(byte[] buffer)
		{
			// Only packets whose third byte equals 20 are handled, and they need at least 17 bytes
			// for the axis reads.
			if ( buffer[2] == 20 )
			{
				float orientX = ZenraliaKongshu.getFloat(new byte[]{ (byte)buffer[13], (byte) buffer[14] });
				float orientY = ZenraliaKongshu.getFloat(new byte[]{ (byte)buffer[15], (byte) buffer[16] });
				boolean bX = ZenraliaInputUtils.checkedSucc(orientX);
				boolean bY = ZenraliaInputUtils.checkedSucc(orientY);

				// A passing X value sends D-pad left and any other sends right; Y does the same
				// with down and up, and each key is paired with its opposite in the key data.
				if ( bX )
				{
					if ( ZenraliaInputUtils.checkedSucc(ZenraliaInputUtils.checkIsOneKeyEvent(mKeyStatus[DPAD_LEFT	], mActivity, true)) )
					{
						ZenraliaKeyData keyData = new ZenraliaKeyData();
						keyData.InitKeyData(mKeyStatus[DPAD_LEFT	], mKeyStatus[DPAD_RIGHT], orientX);
						onAction(keyData, EventAction.ACTION_Key, KeyEvent.KEYCODE_DPAD_LEFT, 0, 0);					
					}
				}
				else
				{
					if ( ZenraliaInputUtils.checkedSucc(ZenraliaInputUtils.checkIsOneKeyEvent(mKeyStatus[DPAD_RIGHT], mActivity, true)) )
					{
						ZenraliaKeyData keyData = new ZenraliaKeyData();
						keyData.InitKeyData(mKeyStatus[DPAD_RIGHT], mKeyStatus[DPAD_LEFT], orientX);
						onAction(keyData, EventAction.ACTION_Key, KeyEvent.KEYCODE_DPAD_RIGHT, 0, 0);

					}
				}
				
				if ( bY )
				{
					if ( ZenraliaInputUtils.checkedSucc(ZenraliaInputUtils.checkIsOneKeyEvent(mKeyStatus[DPAD_DOWN], mActivity, true)) )
					{
						ZenraliaKeyData keyData = new ZenraliaKeyData();
						keyData.InitKeyData(mKeyStatus[DPAD_DOWN], mKeyStatus[DPAD_UP], orientY);
						onAction(keyData, EventAction.ACTION_Key, KeyEvent.KEYCODE_DPAD_DOWN, 0, 0);					
					}
				}
				else
				{
					if ( ZenraliaInputUtils.checkedSucc(ZenraliaInputUtils.checkIsOneKeyEvent(mKeyStatus[DPAD_UP]	, mActivity, true)) )
					{
						ZenraliaKeyData keyData = new ZenraliaKeyData();
						keyData.InitKeyData(mKeyStatus[DPAD_UP]	, mKeyStatus[DPAD_DOWN	], orientY);
						onAction(keyData, EventAction.ACTION_Key, KeyEvent.KEYCODE_DPAD_UP, 0, 0);												
					}
				}

			}
		}

		// little-endian 16-bit value from buf[0], buf[1]
		public static short getShort(byte[] buf) {
			// Example: {0x34, 0x12} gives 0x1234 = 4660, and {0xFF, 0xFF} gives -1 after the cast
			// to short.
			return (short) ((buf[0] & 0xff) | (0xff00 & (buf[1] << 8)));
		}
		
		// big-endian 32-bit value from buf[0..3]
		public static int getInt(byte[] buf) {
			// Example: {0x12, 0x34, 0x56, 0x78} gives 0x12345678.
			return (buf[3] & 0xff) | (0xff00 & (buf[2] << 8)) | (0xff0000 & (buf[1] << 16)) | (0xff000000 & (buf[0] << 24));
		}
		
	    /**
	     * Widens the signed little-endian short with no scaling, so {0x00, 0x80} gives -32768.0.
	     */
	    public static float getFloat(byte[] b) {  
	        return getShort(b);  
	    }  
	    
		public void onData(CommData data) {
			
		}
		

	    int keycode[];
	    public class CommData {

	        public int _Ver;
	        public byte[] _Data;

	        static {
	        	fixHelper.fixfunc(new int[]{1338, 1});
	        }

	        /**
	         * Version defaults to 1, with no data.
	         */
	        public CommData(){
	        	_Ver = 1;
	        	_Data = null;
	        }
	    };
	}
