package com.cyveto.zenralia.input.base;

import android.util.SparseIntArray;

import com.ali.fixHelper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/** 
 * 类名: ZenraliaInputConfig.java </br>
 * 描述: 输入配置类
 * </br>
 * 所属package: com.cyveto.zenralia.input.base
 */
public class ZenraliaInputConfig {

	static {
		fixHelper.fixfunc(new int[]{1883, 1884, 1885, 1886, 1887, 1888, 1889, 1890, 1891, 1892, 1893});
	}

	/**
	 * 类名: ZenraliaInputConfig.java </br>
	 * 描述: 输入usage类
	 * </br>
	 * 所属package: com.cyveto.zenralia.input.base
	 */
	public class InputUsage {

		static {
			fixHelper.fixfunc(new int[]{1754, 1755, 1756, 1757, 1758, 1759, 1760, 1761, 1762, 1763});
		}

		public static final int USAGE_JOYSTICK = 0;
		public static final int USAGE_GAMEPAD_5KEY = 1;
		public static final int USAGE_GAMEPAD_9KEY = 2;
		public int USAGE_LAST = 2;
		/** 是否重复发送事件 */
		private boolean mRepeatEvent;
		private int mRepeatInterval;
		/** 长摁时间间隔 */
		private int mLongPressMS;

		public int mUsage;

		private boolean mIsSendPadCenterKeyEvent;

		public native boolean setUsage(int iUsage);

		public native boolean isUsePad8Direction();

		public native boolean isUsePadCenterKey();

		
		public native boolean isRepeatSendKeyEvent();

		public native int getRepeatInterval();

		public native int getLongPressTime();

		public native void setRepeat(boolean isRepeat, int interval);

		public native void setUsePadCenterKey(boolean isUse);

	


		public native void setLongPressTime(int longPressMS);
	}



	/**
	 * 类名: ZenraliaInputConfig.java </br>
	 * 描述: key类
	 * </br>
	 * 所属package: com.cyveto.zenralia.input.base
	 */
	public class KeyCode {

		static {
			fixHelper.fixfunc(new int[]{1660, 1});
		}

		public String keyName; // 名称
		public int iSrcCode; // 键盘源码
		public int iDesCode; // 目标码
	}

	/**
	 * 类名: ZenraliaInputConfig.java </br>
	 * 描述: 设备配置类
	 * </br>
	 * 所属package: com.cyveto.zenralia.input.base
	 */
	public class InputDeviceConfig {

		static {
			fixHelper.fixfunc(new int[]{8972, 8973});
		}

		public String mClassName;
		public String mConnection;
		public int mTranslationType;
		public static final int TRANSLATION_TYPE_NO_TRANSLATION = 0;
		public static final int TRANSLATION_TYPE_PRIVATE_TRANSLATION = 1;
		public ArrayList<String> deviceList;
		public ArrayList<KeyCode> keyMap;

		public ArrayList<AxisSingle> mAxisList;

		public ArrayList<AxisSet> mAxisSetList;

		public InputUsage inputUsage;

		public native ArrayList<AxisTranslation> getAxisTranslaotionList();
	}

	
	public static final int MAPFILE_TYPE_NORMAL = 1;
	public static final int MAPFILE_TYPE_UNREAL = 2;
	public ArrayList<String> keyboardWhitelist;

	private ArrayList<InputDeviceConfig> mConfigList;

	private static ZenraliaInputConfig mConfig = null;

	Object syncLoadMap;

	public boolean bEnableAxisCoordinate;
	public boolean bUseAxisAsDirection;
	public boolean bEnableAllHidDevice;

	public ZenraliaInputConfig() {
	}

	public static ZenraliaInputConfig getZenraliaInputConfig() {
		if (mConfig == null)
			mConfig = new ZenraliaInputConfig();
		return mConfig;
	}



	/**
	 * 读取JoyStick
	 * 
	 * @param jsonObject
	 * @param inputDeviceConfig
	 * @throws JSONException
	 */
	private native boolean ReadJoyStickClass(JSONObject jsonObject,
			ZenraliaInputConfig.InputDeviceConfig inputDeviceConfig)
			throws JSONException;

	private native int getDispensableValue(JSONObject jsonObj, String name);

	public native void LoadMap(int iMapFileType);

	public native SparseIntArray getKeyMap(String deviceName);

	public native SparseIntArray getAxisMap(String deviceName);

	public native List<InputDeviceConfig> getConfigList(String deviceName);

	public native InputDeviceConfig getConfig(String deviceName,
			String connectionsubtype);

	public native boolean ParseMap(String inputstring, int iMapFileType);

	public native boolean LoadMap(String filename, int iMapFileType);

	public native boolean LoadMap(InputStream inputStream, int iMapFileType);



}
