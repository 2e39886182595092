package com.cyveto.zenralia.input.base;

import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.ali.fixHelper;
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

	

	public static int ZENRALIA_PROTOCOL_NOW = 0;

	protected native void getConfig();


	protected abstract void _initAxes();

	public abstract boolean dispatchKeyEvent(KeyEvent keyEvent);

	public abstract boolean dispatchGenericMotionEvent(MotionEvent motionEvent);

	public native boolean dispatchGenericMotionEvent(int keyr, float x,
			float y, float z);

	public native void onDeviceData(byte[] data);

	public native void onDeviceData(MjControllerEvent event);

	public native void Init(String deviceName, String connection,
			String deviceUniqueName, Object deviceInfo);

	protected abstract boolean _Connect();

	public native boolean Connect();

	protected abstract boolean _Disconnect();

	public native boolean Disconnect();

	public native boolean IsSupported(String deviceName);

	public native boolean isConnected();

	public native int getType();

	public native void setType(int Type);

}
