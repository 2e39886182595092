/*
 * Loads the JSON input map into one InputDeviceConfig per "JoyStick" entry and answers lookups by
 * device name and connection. getAxisTranslaotionList then turns a config's axis sets and single
 * axes into the AxisTranslation objects that devices use at run time. One shared instance comes
 * from getZenraliaInputConfig and holds no configs until ParseMap or a LoadMap overload succeeds.
 * syncLoadMap guards the config list and the global flags, so config lookups see either the old
 * map or the new one, never a mix.
 */
package com.cyveto.zenralia.input.base;

import android.util.SparseIntArray;
import android.view.KeyEvent;

import com.ali.fixHelper;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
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

		/**
		 * Usage values run from 0 to 2. setUsage rejects anything outside that range and keeps the
		 * previous value, which is 0 (joystick) for a new object.
		 */
		public static final int USAGE_JOYSTICK = 0;
		public static final int USAGE_GAMEPAD_5KEY = 1;
		public static final int USAGE_GAMEPAD_9KEY = 2;
		public int USAGE_LAST = USAGE_GAMEPAD_9KEY;
		/** 是否重复发送事件 */
		private boolean mRepeatEvent;
		private int mRepeatInterval;
		/** 长摁时间间隔 */
		private int mLongPressMS;

		public int mUsage;

		private boolean mIsSendPadCenterKeyEvent;

		public boolean setUsage(int iUsage) {
			if (iUsage < USAGE_JOYSTICK || iUsage > USAGE_LAST) {
				return false;
			}
			mUsage = iUsage;
			return true;
		}

		/**
		 * Only 9-key usage asks for diagonals; getAxisTranslaotionList then builds 8-direction
		 * gamepads.
		 */
		public boolean isUsePad8Direction() {
			return mUsage == USAGE_GAMEPAD_9KEY;
		}

		public boolean isUsePadCenterKey() {
			return mIsSendPadCenterKeyEvent;
		}

		
		public boolean isRepeatSendKeyEvent() {
			return mRepeatEvent;
		}

		public int getRepeatInterval() {
			return mRepeatInterval;
		}

		public int getLongPressTime() {
			return mLongPressMS;
		}

		public void setRepeat(boolean isRepeat, int interval) {
			mRepeatEvent = isRepeat;
			mRepeatInterval = interval;
		}

		public void setUsePadCenterKey(boolean isUse) {
			mIsSendPadCenterKeyEvent = isUse;
		}

	


		public void setLongPressTime(int longPressMS) {
			mLongPressMS = longPressMS;
		}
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
		/**
		 * Read from "TranslationType"; an absent or negative value gives 0.
		 */
		public int mTranslationType;
		public static final int TRANSLATION_TYPE_NO_TRANSLATION = 0;
		public static final int TRANSLATION_TYPE_PRIVATE_TRANSLATION = 1;
		public ArrayList<String> deviceList;
		public ArrayList<KeyCode> keyMap;

		public ArrayList<AxisSingle> mAxisList;

		public ArrayList<AxisSet> mAxisSetList;

		public InputUsage inputUsage;

		public ArrayList<AxisTranslation> getAxisTranslaotionList() {
			ArrayList<AxisTranslation> list = new ArrayList<AxisTranslation>();
			for (AxisSet set : mAxisSetList) {
				// A set whose JoystickToGamepad is 0 becomes a Normal translation that forwards
				// stick motion. An absent JoystickToGamepad also counts as 0, because the parser
				// clamps -1 to 0.
				if (set.mIsJoystickToGamepad == AxisSet.NOT_USE_JOYSTICK_TO_GAMEPAD) {
					AxisTranslationNormal normal = new AxisTranslationNormal();
					normal.mDesCode = set.mDesCode;
					normal.mAxisXSrcCode = set.mAxisXSrcCode;
					normal.mAxisYSrcCode = set.mAxisYSrcCode;
					normal.mAxisZSrcCode = set.mAxisZSrcCode;
					normal.mRangeMin = set.mRangeMin;
					normal.mRangeMax = set.mRangeMax;
					// Every axis in a set shares the one Min/Max pair from the map; a negative
					// code, such as an absent Z, is skipped by setOriginalRangeForAxis.
					for (int axis : new int[]{set.mAxisXSrcCode, set.mAxisYSrcCode, set.mAxisZSrcCode}) {
						normal.setOriginalRangeForAxis(axis, set.mAxisValueMin, set.mAxisValueMax);
					}
					list.add(normal);
				}
				// A Gamepad translation is added when the set asks for one, or when the map's
				// UseAxisAsDirection is on and the set has no Z axis, so a plain two-axis stick
				// then yields both move events and D-pad keys. bUseAxisAsDirection is the
				// enclosing config's flag, because InputDeviceConfig is an inner class. Traced on
				// DEFAULT_MAP's HID entry: "Stick" gives a Normal and a Gamepad, "Hat"
				// (JoystickToGamepad 1) only a Gamepad, and LT and RT one
				// AxisTranslationAxisToAxis each, five in all. The motion entry has Z=2 and gives
				// only a Normal.
				if (set.mIsJoystickToGamepad != AxisSet.NOT_USE_JOYSTICK_TO_GAMEPAD || bUseAxisAsDirection && set.mAxisZSrcCode < 0) {
					AxisTranslationGamepad pad = new AxisTranslationGamepad();
					pad.mDesCode = set.mDesCode;
					pad.mAxisXSrcCode = set.mAxisXSrcCode;
					pad.mAxisYSrcCode = set.mAxisYSrcCode;
					// The gamepad always works in -1..1 whatever RangeMin/RangeMax the set gives,
					// so its default dead zone of 0.5 is half the travel from center.
					pad.mRangeMin = AxisBase.DEFAULT_RANGE_MIN;
					pad.mRangeMax = AxisBase.DEFAULT_RANGE_MAX;
					pad.setOriginalRangeForAxis(set.mAxisXSrcCode, set.mAxisValueMin, set.mAxisValueMax);
					pad.setOriginalRangeForAxis(set.mAxisYSrcCode, set.mAxisValueMin, set.mAxisValueMax);
					// The gamepad uses 8 keys when the device usage is 9-key or the set's
					// JoystickToGamepad is 2. With the Usage of 1 in DEFAULT_KEYS, the Hat gets 4
					// keys.
					pad.mDPAD_KEYTYPE = inputUsage.isUsePad8Direction() || set.mIsJoystickToGamepad == AxisTranslation.DPAD_KEYTYPE_8_KEY
							? AxisTranslation.DPAD_KEYTYPE_8_KEY : AxisTranslation.DPAD_KEYTYPE_4_KEY;
					// Unset cardinal keys (-1 from the parser, or 0) fall back to the standard
					// Android D-pad codes. Diagonals have no fallback and stay -1 when absent,
					// which the gamepad treats as no key.
					pad.mDPAD_RIGHT = set.mDPAD_RIGHT > 0 ? set.mDPAD_RIGHT : KeyEvent.KEYCODE_DPAD_RIGHT;
					pad.mDPAD_LEFT = set.mDPAD_LEFT > 0 ? set.mDPAD_LEFT : KeyEvent.KEYCODE_DPAD_LEFT;
					pad.mDPAD_UP = set.mDPAD_UP > 0 ? set.mDPAD_UP : KeyEvent.KEYCODE_DPAD_UP;
					pad.mDPAD_DOWN = set.mDPAD_DOWN > 0 ? set.mDPAD_DOWN : KeyEvent.KEYCODE_DPAD_DOWN;
					pad.mDPAD_LEFT_UP = set.mDPAD_LEFT_UP;
					pad.mDPAD_LEFT_DOWN = set.mDPAD_LEFT_DOWN;
					pad.mDPAD_RIGHT_UP = set.mDPAD_RIGHT_UP;
					pad.mDPAD_RIGHT_DOWN = set.mDPAD_RIGHT_DOWN;
					// The usage's PadCenterKey turns the center key on for every set of the
					// device; without it, each set's own UseDPadCenter decides.
					pad.mIS_USE_DPAD_CENTER = inputUsage.isUsePadCenterKey() ? AxisSet.USEDPAD_CENTER : set.mIS_USE_DPAD_CENTER;
					pad.mDPAD_CENTER_DesCode = set.mDPAD_CENTER_DesCode > 0 ? set.mDPAD_CENTER_DesCode : KeyEvent.KEYCODE_DPAD_CENTER;
					pad.mIsRepeat = inputUsage.isRepeatSendKeyEvent();
					pad.mRepeatInterval = inputUsage.getRepeatInterval();
					pad.mlongPressTime = inputUsage.getLongPressTime();
					list.add(pad);
				}
			}
			// Each single axis, such as a trigger, becomes one axis-to-axis translation. Its
			// source range is not set here, so values pass through unscaled unless the device sets
			// a range later.
			for (AxisSingle single : mAxisList) {
				AxisTranslationAxisToAxis axis = new AxisTranslationAxisToAxis();
				axis.mDesCode = single.mDesCode;
				axis.mSrcCode = single.mSrcCode;
				axis.mRangeMin = single.mRangeMin;
				axis.mRangeMax = single.mRangeMax;
					list.add(axis);
			}
			// A config with no axes at all falls back to AxisTranslationOriginal, so the returned
			// list is never empty.
			if (list.isEmpty()) {
				list.add(new AxisTranslationOriginal());
			}
			return list;
		}
	}

	
	public static final int MAPFILE_TYPE_NORMAL = 1;
	public static final int MAPFILE_TYPE_UNREAL = 2;
	public ArrayList<String> keyboardWhitelist;

	private ArrayList<InputDeviceConfig> mConfigList;

	private static ZenraliaInputConfig mConfig = null;

	/**
	 * Lock object: guards mConfigList and the flags written in ParseMap, and the reads in
	 * getConfig and getConfigList.
	 */
	Object syncLoadMap;

	/**
	 * Global switches from the map's top level; any nonzero value turns one on.
	 * bEnableAllHidDevice lets getConfig fall back to a config with an empty DeviceList when a
	 * name is not listed anywhere.
	 */
	public boolean bEnableAxisCoordinate;
	public boolean bUseAxisAsDirection;
	public boolean bEnableAllHidDevice;

	public ZenraliaInputConfig() {
		mConfigList = new ArrayList<InputDeviceConfig>();
		keyboardWhitelist = new ArrayList<String>();
		syncLoadMap = new Object();
	}

	/** Key map shared by the pads of the built-in map: A=OK, B=back, START=menu, D-pad and volume as they are */
	private static final String DEFAULT_KEYS = "\"KeyMap\":[{\"KeyName\":\"OK\",\"SrcCode\":96,\"DesCode\":23},"
			+ "{\"KeyName\":\"BACK\",\"SrcCode\":97,\"DesCode\":4},{\"KeyName\":\"MENU\",\"SrcCode\":108,\"DesCode\":82},"
			+ "{\"KeyName\":\"ENTER\",\"SrcCode\":66,\"DesCode\":23},{\"KeyName\":\"CENTER\",\"SrcCode\":23,\"DesCode\":23},"
			+ "{\"KeyName\":\"BACK\",\"SrcCode\":4,\"DesCode\":4},{\"KeyName\":\"MENU\",\"SrcCode\":82,\"DesCode\":82},"
			+ "{\"KeyName\":\"UP\",\"SrcCode\":19,\"DesCode\":19},{\"KeyName\":\"DOWN\",\"SrcCode\":20,\"DesCode\":20},"
			+ "{\"KeyName\":\"LEFT\",\"SrcCode\":21,\"DesCode\":21},{\"KeyName\":\"RIGHT\",\"SrcCode\":22,\"DesCode\":22},"
			+ "{\"KeyName\":\"VOLUME_UP\",\"SrcCode\":24,\"DesCode\":24},{\"KeyName\":\"VOLUME_DOWN\",\"SrcCode\":25,\"DesCode\":25}],"
			+ "\"Usage\":{\"Usage\":1,\"Repeat\":0,\"RepeatInterval\":200,\"LongPress\":800,\"PadCenterKey\":0}";

	/** The built-in input map (no map file ships): generic HID pads, the SPP, BLE and Zeemote pads, the motion controller */
	static final String DEFAULT_MAP = "{\"EnableAxisCoordinate\":1,\"UseAxisAsDirection\":1,\"EnableAllHidDevice\":1,"
			+ "\"KeyboardWhitelist\":[],\"JoyStick\":["
			+ "{\"ClassName\":\"ZenraliaBluetoothHID\",\"Connection\":\"HID\",\"DeviceList\":[]," + DEFAULT_KEYS + ","
			+ "\"AxisSet\":[{\"Name\":\"Stick\",\"DesCode\":0,\"X\":0,\"Y\":1,\"Min\":-1,\"Max\":1},"
			+ "{\"Name\":\"Hat\",\"DesCode\":15,\"X\":15,\"Y\":16,\"Min\":-1,\"Max\":1,\"JoystickToGamepad\":1,"
			+ "\"DPadRight\":22,\"DPadLeft\":21,\"DPadUp\":19,\"DPadDown\":20}],"
			+ "\"AxisSingle\":[{\"Name\":\"LT\",\"SrcCode\":17,\"DesCode\":17,\"RangeMin\":0,\"RangeMax\":1},"
			+ "{\"Name\":\"RT\",\"SrcCode\":18,\"DesCode\":18,\"RangeMin\":0,\"RangeMax\":1}]},"
			+ "{\"ClassName\":\"Zenralia3\",\"Connection\":\"SPP\",\"DeviceList\":[\"Zenralia3\"]," + DEFAULT_KEYS + ","
			+ "\"AxisSet\":[{\"Name\":\"Stick\",\"DesCode\":0,\"X\":0,\"Y\":1,\"Min\":0,\"Max\":255}]},"
			+ "{\"ClassName\":\"Zenralia4\",\"Connection\":\"SPP\",\"DeviceList\":[\"Zenralia4\"]," + DEFAULT_KEYS + ","
			+ "\"AxisSet\":[{\"Name\":\"Stick\",\"DesCode\":0,\"X\":0,\"Y\":1,\"Min\":0,\"Max\":255}]},"
			+ "{\"ClassName\":\"Zenralia4BLE\",\"Connection\":\"BLE\",\"DeviceList\":[\"Zenralia4-BLE\"]," + DEFAULT_KEYS + ","
			+ "\"AxisSet\":[{\"Name\":\"Stick\",\"DesCode\":0,\"X\":0,\"Y\":1,\"Min\":0,\"Max\":255}]},"
			+ "{\"ClassName\":\"Zenralia1\",\"Connection\":\"Zeemote\",\"DeviceList\":[\"Zeemote JS1\"]," + DEFAULT_KEYS + ","
			+ "\"AxisSet\":[{\"Name\":\"Stick\",\"DesCode\":0,\"X\":0,\"Y\":1,\"Min\":-128,\"Max\":127}]},"
			+ "{\"ClassName\":\"ZenraliaOvernet\",\"Connection\":\"OverNet\",\"DeviceList\":[\"zenralia-motion\"]," + DEFAULT_KEYS + ","
			+ "\"AxisSet\":[{\"Name\":\"Orientation\",\"DesCode\":32,\"X\":0,\"Y\":1,\"Z\":2,\"Min\":-1,\"Max\":1,"
			+ "\"RangeMin\":-1,\"RangeMax\":1}]}]}";

	public static ZenraliaInputConfig getZenraliaInputConfig() {
		// The instance is created on first call and has an empty config list until a map is
		// parsed.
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
	private boolean ReadJoyStickClass(JSONObject jsonObject,
			ZenraliaInputConfig.InputDeviceConfig inputDeviceConfig)
			throws JSONException {
		// ClassName is required. A missing one throws JSONException, which aborts the whole
		// ParseMap and keeps the previous configs; an empty one only drops this entry, because the
		// method then returns false.
		inputDeviceConfig.mClassName = jsonObject.getString("ClassName");
		// Connection defaults to "HID".
		inputDeviceConfig.mConnection = jsonObject.optString("Connection", "HID");
		inputDeviceConfig.mTranslationType = Math.max(0, getDispensableValue(jsonObject, "TranslationType"));
		inputDeviceConfig.deviceList = new ArrayList<String>();
		JSONArray names = jsonObject.optJSONArray("DeviceList");
		for (int i = 0; names != null && i < names.length(); i++) {
			inputDeviceConfig.deviceList.add(names.getString(i));
		}
		inputDeviceConfig.keyMap = new ArrayList<KeyCode>();
		JSONArray keys = jsonObject.optJSONArray("KeyMap");
		for (int i = 0; keys != null && i < keys.length(); i++) {
			JSONObject k = keys.getJSONObject(i);
			KeyCode code = new KeyCode();
			code.keyName = k.optString("KeyName");
			code.iSrcCode = k.getInt("SrcCode");
			code.iDesCode = k.getInt("DesCode");
			inputDeviceConfig.keyMap.add(code);
		}
		inputDeviceConfig.inputUsage = new InputUsage();
		JSONObject usage = jsonObject.optJSONObject("Usage");
		if (usage != null) {
			inputDeviceConfig.inputUsage.setUsage(usage.optInt("Usage", InputUsage.USAGE_JOYSTICK));
			// A missing Repeat means no repeat; RepeatInterval and LongPress default to 200 ms and
			// 800 ms.
			inputDeviceConfig.inputUsage.setRepeat(usage.optInt("Repeat") != 0, usage.optInt("RepeatInterval", 200));
			inputDeviceConfig.inputUsage.setLongPressTime(usage.optInt("LongPress", 800));
			inputDeviceConfig.inputUsage.setUsePadCenterKey(usage.optInt("PadCenterKey") != 0);
		} else {
			// Without a Usage object the device keeps usage 0, no repeat and no center key, and
			// only the 800 ms long press is set.
			inputDeviceConfig.inputUsage.setLongPressTime(800);
		}
		inputDeviceConfig.mAxisSetList = new ArrayList<AxisSet>();
		JSONArray sets = jsonObject.optJSONArray("AxisSet");
		for (int i = 0; sets != null && i < sets.length(); i++) {
			JSONObject a = sets.getJSONObject(i);
			AxisSet set = new AxisSet();
			set.AXIS_TYPE = AxisBase.AXIS_TYPE_AXISSET;
			set.mName = set.mAxisSetame = a.optString("Name");
			// DesCode is required in every axis set; a missing one aborts the parse like a missing
			// ClassName.
			set.mDesCode = a.getInt("DesCode");
			// An absent X, Y or Z becomes -1, which the translations treat as an unused axis.
			set.mAxisXSrcCode = getDispensableValue(a, "X");
			set.mAxisYSrcCode = getDispensableValue(a, "Y");
			set.mAxisZSrcCode = getDispensableValue(a, "Z");
			// Raw source range shared by all axes of the set; it defaults to -1..1.
			set.mAxisValueMin = a.optInt("Min", -1);
			set.mAxisValueMax = a.optInt("Max", 1);
			// Target range for the Normal translation; the Gamepad uses -1..1 instead.
			set.mRangeMin = (float) a.optDouble("RangeMin", AxisBase.DEFAULT_RANGE_MIN);
			set.mRangeMax = (float) a.optDouble("RangeMax", AxisBase.DEFAULT_RANGE_MAX);
			// Flags are clamped to 0, so an absent key (-1) reads as off.
			set.mIsJoystickToGamepad = Math.max(0, getDispensableValue(a, "JoystickToGamepad"));
			set.mDPAD_RIGHT = getDispensableValue(a, "DPadRight");
			set.mDPAD_LEFT = getDispensableValue(a, "DPadLeft");
			set.mDPAD_UP = getDispensableValue(a, "DPadUp");
			set.mDPAD_DOWN = getDispensableValue(a, "DPadDown");
			set.mDPAD_LEFT_UP = getDispensableValue(a, "DPadLeftUp");
			set.mDPAD_LEFT_DOWN = getDispensableValue(a, "DPadLeftDown");
			set.mDPAD_RIGHT_UP = getDispensableValue(a, "DPadRightUp");
			set.mDPAD_RIGHT_DOWN = getDispensableValue(a, "DPadRightDown");
			set.mIS_USE_DPAD_CENTER = Math.max(0, getDispensableValue(a, "UseDPadCenter"));
			set.mDPAD_CENTER_DesCode = getDispensableValue(a, "DPadCenter");
			inputDeviceConfig.mAxisSetList.add(set);
		}
		inputDeviceConfig.mAxisList = new ArrayList<AxisSingle>();
		JSONArray singles = jsonObject.optJSONArray("AxisSingle");
		for (int i = 0; singles != null && i < singles.length(); i++) {
			JSONObject a = singles.getJSONObject(i);
			AxisSingle single = new AxisSingle();
			single.AXIS_TYPE = AxisBase.AXIS_TYPE_AXISSINGLE;
			single.mName = a.optString("Name");
			// SrcCode and DesCode are required for single axes; either one missing aborts the
			// parse.
			single.mSrcCode = a.getInt("SrcCode");
			single.mDesCode = a.getInt("DesCode");
			single.mRangeMin = (float) a.optDouble("RangeMin", AxisBase.DEFAULT_RANGE_MIN);
			single.mRangeMax = (float) a.optDouble("RangeMax", AxisBase.DEFAULT_RANGE_MAX);
			inputDeviceConfig.mAxisList.add(single);
		}
		return inputDeviceConfig.mClassName.length() > 0;
	}

	private int getDispensableValue(JSONObject jsonObj, String name) {
		// Both absent and non-integer values give -1 (KEY_CODE_UNKNOWN).
		return jsonObj.has(name) ? jsonObj.optInt(name, AxisBase.KEY_CODE_UNKNOWN) : AxisBase.KEY_CODE_UNKNOWN;
	}

	public void LoadMap(int iMapFileType) {
		// Parses the built-in DEFAULT_MAP.
		ParseMap(DEFAULT_MAP, iMapFileType);
	}

	public SparseIntArray getKeyMap(String deviceName) {
		SparseIntArray map = new SparseIntArray();
		// No connection filter is applied, so the first config that lists the name in any
		// connection wins; otherwise the general fallback is used.
		InputDeviceConfig config = getConfig(deviceName, null);
		if (config != null) {
			for (KeyCode code : config.keyMap) {
				// Later entries with the same source code overwrite earlier ones.
				map.put(code.iSrcCode, code.iDesCode);
			}
		}
		return map;
	}

	public SparseIntArray getAxisMap(String deviceName) {
		SparseIntArray map = new SparseIntArray();
		InputDeviceConfig config = getConfig(deviceName, null);
		if (config != null) {
			for (AxisSingle single : config.mAxisList) {
				map.put(single.mSrcCode, single.mDesCode);
			}
			for (AxisSet set : config.mAxisSetList) {
				// An axis set appears only under its X source code, so its Y and Z are not in this
				// map; a set without X adds a key of -1.
				map.put(set.mAxisXSrcCode, set.mDesCode);
			}
		}
		return map;
	}

	public List<InputDeviceConfig> getConfigList(String deviceName) {
		ArrayList<InputDeviceConfig> list = new ArrayList<InputDeviceConfig>();
		synchronized (syncLoadMap) {
			for (InputDeviceConfig config : mConfigList) {
				// A null name returns every config. The result is a new list, so a later reload
				// does not change it.
				if (deviceName == null || config.deviceList.contains(deviceName)) {
					list.add(config);
				}
			}
		}
		return list;
	}

	public InputDeviceConfig getConfig(String deviceName,
			String connectionsubtype) {
		InputDeviceConfig general = null;
		synchronized (syncLoadMap) {
			// An exact DeviceList match returns at once, in map order. Otherwise the first config
			// with an empty DeviceList is kept as a fallback, and only when EnableAllHidDevice is
			// on. With DEFAULT_MAP, ("Zenralia3", "SPP") finds the Zenralia3 entry, ("Foo", "HID")
			// falls back to the ZenraliaBluetoothHID entry, and ("Foo", "SPP") gives null.
			for (InputDeviceConfig config : mConfigList) {
				// A null connection turns this filter off.
				if (connectionsubtype != null && !connectionsubtype.equals(config.mConnection)) {
					continue;
				}
				if (config.deviceList.contains(deviceName)) {
					return config;
				}
				if (general == null && bEnableAllHidDevice && config.deviceList.isEmpty()) {
					general = config;
				}
			}
		}
		return general;
	}

	public boolean ParseMap(String inputstring, int iMapFileType) {
		try {
			JSONObject root = new JSONObject(inputstring);
			ArrayList<InputDeviceConfig> configs = new ArrayList<InputDeviceConfig>();
			JSONArray joySticks = root.getJSONArray("JoyStick");
			// All entries are parsed into a local list before the lock is taken, so an error in
			// any entry leaves the current map in place, and lookups are not held up while
			// parsing.
			for (int i = 0; i < joySticks.length(); i++) {
				InputDeviceConfig config = new InputDeviceConfig();
				if (ReadJoyStickClass(joySticks.getJSONObject(i), config)) {
					configs.add(config);
				}
			}
			synchronized (syncLoadMap) {
				bEnableAxisCoordinate = root.optInt("EnableAxisCoordinate") != 0;
				bUseAxisAsDirection = root.optInt("UseAxisAsDirection") != 0;
				bEnableAllHidDevice = root.optInt("EnableAllHidDevice") != 0;
				keyboardWhitelist.clear();
				JSONArray white = root.optJSONArray("KeyboardWhitelist");
				for (int i = 0; white != null && i < white.length(); i++) {
					keyboardWhitelist.add(white.getString(i));
				}
				// The new list replaces the old one whole, and entries dropped by
				// ReadJoyStickClass are simply absent.
				mConfigList = configs;
			}
			return true;
		} catch (JSONException e) {
			return false;
		}
	}

	public boolean LoadMap(String filename, int iMapFileType) {
		// try-with-resources closes the file on every path; a missing or unreadable file returns
		// false.
		try (FileInputStream in = new FileInputStream(filename)) {
			return LoadMap(in, iMapFileType);
		} catch (IOException e) {
			return false;
		}
	}

	public boolean LoadMap(InputStream inputStream, int iMapFileType) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		try {
			// read returns -1 at end of stream. The stream is not closed here; the caller owns it.
			for (int n; (n = inputStream.read(buffer)) > 0; ) {
				out.write(buffer, 0, n);
			}
			// Decoding only after all bytes are gathered keeps multi-byte UTF-8 characters intact
			// when they straddle two 4096-byte reads.
			return ParseMap(out.toString("UTF-8"), iMapFileType);
		} catch (IOException e) {
			return false;
		}
	}



}
