/*
 * Base for every connection type. Init records the device identity, looks up its map config, and
 * then calls the subclass hook _initAxes, so subclasses can adjust ranges on translations that are
 * already built. Connect and Disconnect wrap the hooks _Connect and _Disconnect, keep mState and
 * mbIsDeviceConnect in step, and register or remove the device with the manager. Decoded axis
 * values fan out to every AxisTranslation, and each one decides for itself whether the axis
 * concerns it.
 */
package com.cyveto.zenralia.input.base;

import android.util.SparseIntArray;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.ali.fixHelper;
import com.cyveto.zenralia.input.ZenraliaInputManager;
import com.cyveto.zenralia.input.ZenraliaInputManagerBaseClass;
import com.cyveto.zenralia.input.controller.MjControllerEvent;

import java.util.ArrayList;

/** 
 * 类名: ZenraliaInputBase.java </br>
 * 描述: 类似于抽象类，各连接方式扩展的基类 : 定义各种输入设备方法和DISPATCH各类事件到管理类的方法 </br>
 * 所属package: com.cyveto.zenralia.input.base
 */
public abstract class ZenraliaInputBase {

	static {
		fixHelper.fixfunc(new int[]{6166, 6167, 6168, 6169, 6170, 6171, 6172, 6173, 6174, 6175, 6176, 6177});
	}

	/** 设备名称 */
	public String mDeviceName;
	/** 链接类型 */
	public String mConnection;
	/** 设备唯一标识 */
	public String mUniqueName;
	/** 状态 */
	public int mState;

	/** 未链接 */
	public static final int STATE_UNCONNECTED = 0;
	/** 已连接 */
	public static final int STATE_CONNECTED = 1;
	/** 错误 */
	public static final int STATE_ERROR = 2;

	/** HID设备 */
	public static final int TYPE_HID = 0;
	/** HID优先 */
	public static final int TYPE_HID_FIRST = 1;
	/** PRIVATE私有链接 */
	public static final int TYPE_PRIVATE = 2;
	
	/** 连接类型 */
	protected int mType;
	/** 轴翻译列表 */
	protected ArrayList<AxisTranslation> mAxisTranslationList;

	/** 键映射 */
	protected SparseIntArray mKeyMap;

	/** 管理类 */
	protected ZenraliaInputManagerBaseClass mManager;

	/** 配置的对象 */
	protected ZenraliaInputConfig.InputDeviceConfig mInputDeviceConfig;

	/** 设备类型 */
	public int mDeviceType;
	
	public int HidID;
	
	protected boolean mbIsDeviceConnect;
	protected String[] mDeviceNameArray;
	/** 轴数 */
	protected int _Axes;

	

	public static int ZENRALIA_PROTOCOL_NOW = 0;

	protected void getConfig() {
		mInputDeviceConfig = ZenraliaInputConfig.getZenraliaInputConfig().getConfig(mDeviceName, mConnection);
		// A new map and list are made on each call, so a device without a config ends with no key
		// mappings and no translations, and dispatch then returns false.
		mKeyMap = new SparseIntArray();
		mAxisTranslationList = new ArrayList<AxisTranslation>();
		if (mInputDeviceConfig != null) {
			for (ZenraliaInputConfig.KeyCode code : mInputDeviceConfig.keyMap) {
				// When source codes repeat, the last entry wins in the map.
				mKeyMap.put(code.iSrcCode, code.iDesCode);
			}
			// For a found config this list is never empty, because getAxisTranslaotionList falls
			// back to an AxisTranslationOriginal.
			mAxisTranslationList = mInputDeviceConfig.getAxisTranslaotionList();
		}
		for (AxisTranslation translation : mAxisTranslationList) {
			// Translations are built new for each device, so the per-event state they keep (last
			// values, held key) is not shared between devices that use the same config.
			translation.mdeviceUniqueName = mUniqueName;
		}
	}


	protected abstract void _initAxes();

	public abstract boolean dispatchKeyEvent(KeyEvent keyEvent);

	public abstract boolean dispatchGenericMotionEvent(MotionEvent motionEvent);

	public boolean dispatchGenericMotionEvent(int axis, float x,
			float y, float z) {
		boolean handled = false;
		for (AxisTranslation translation : mAxisTranslationList) {
			// |= is used rather than ||, so every translation sees the values even after an
			// earlier one has handled them.
			handled |= translation.dispatchGenericMotionEvent(axis, x, y, z, mManager, mUniqueName);
		}
		return handled;
	}

	public void onDeviceData(byte[] data) {
		// devices that decode a raw report override this
	}

	public void onDeviceData(MjControllerEvent event) {
		// devices fed by the controller service override this
	}

	public void Init(String deviceName, String connection,
			String deviceUniqueName, Object deviceInfo) {
		mDeviceName = deviceName;
		mConnection = connection;
		mUniqueName = deviceUniqueName;
		// HidID is only reset to -1 here; for an InputDevice it keeps whatever value it already
		// had.
		if (!(deviceInfo instanceof InputDevice)) {
			HidID = -1;
		}
		mManager = ZenraliaInputManager.getCurrentZenraliaInputManagerSlave();
		mState = STATE_UNCONNECTED;
		// getConfig must run before _initAxes, which works on the mAxisTranslationList that
		// getConfig builds.
		getConfig();
		_initAxes();
	}

	protected abstract boolean _Connect();

	public boolean Connect() {
		// Calling Connect again while connected does nothing and reports success. A failed
		// _Connect leaves STATE_ERROR, and a later Connect tries again.
		if (mState == STATE_CONNECTED) {
			return true;
		}
		if (!_Connect()) {
			mState = STATE_ERROR;
			return false;
		}
		mState = STATE_CONNECTED;
		mbIsDeviceConnect = true;
		mManager.AddDevice(this);
		mManager.onZenraliaDeviceAttached(mUniqueName);
		return true;
	}

	protected abstract boolean _Disconnect();

	public boolean Disconnect() {
		if (mState != STATE_CONNECTED) {
			return false;
		}
		// State, flag and manager are updated the same way whatever _Disconnect returns.
		_Disconnect();
		mState = STATE_UNCONNECTED;
		mbIsDeviceConnect = false;
		mManager.RemoveDevice(this);
		mManager.onZenraliaDeviceDetached(mUniqueName);
		return true;
	}

	public boolean IsSupported(String deviceName) {
		// The lookup uses this device's connection. Before Init mConnection is null, and a null
		// connection matches configs of any connection.
		return ZenraliaInputConfig.getZenraliaInputConfig().getConfig(deviceName, mConnection) != null;
	}

	public boolean isConnected() {
		return mbIsDeviceConnect;
	}

	public int getType() {
		return mType;
	}

	public void setType(int Type) {
		mType = Type;
	}

}
