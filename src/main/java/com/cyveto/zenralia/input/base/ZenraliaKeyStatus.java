package com.cyveto.zenralia.input.base;

import com.ali.fixHelper;
import com.cyveto.zenralia.input.ZenraliaInputManagerBaseClass;

/** 
 * 类名: ZenraliaKeyStatus.java </br>
 * 描述: 键盘状态类 </br>
 * 所属package: com.cyveto.zenralia.input.base
 */
public class ZenraliaKeyStatus
{

	static {
		fixHelper.fixfunc(new int[]{9380, 9381});
	}

	protected ZenraliaInputManagerBaseClass mManager;
	protected ZenraliaInputConfig.InputDeviceConfig mConfig;
	public static final int KEY_UP = 0;//抬起
	public static final int KEY_DOWN = 1;//摁下
	
	public int mStatus;//状态
	public long mDownTime;//按下时间
	public int mKeyCode;//键盘码
	public ZenraliaKeyStatus(int keyCode, String deviceUniqueName,
			ZenraliaInputConfig.InputDeviceConfig mInputDeviceConfig)
	{
	}


	public boolean mIsRepeat;

	String mName;

	public native void SetKeyStatus(int iKeyStatus);

}
