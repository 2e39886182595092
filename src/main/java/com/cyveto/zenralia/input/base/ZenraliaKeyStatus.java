/*
 * Tracks the pressed state of one key on one device and turns raw down and up samples into key
 * down, long press, repeat and key up callbacks on the manager captured at construction.
 * SetKeyStatus is meant to be called for every sample; a down while already down counts as a held
 * key, not a new press.
 */
package com.cyveto.zenralia.input.base;

import android.os.SystemClock;

import com.ali.fixHelper;
import com.cyveto.zenralia.input.ZenraliaInputManager;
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
		mKeyCode = keyCode;
		mName = deviceUniqueName;
		mConfig = mInputDeviceConfig;
		mManager = ZenraliaInputManager.getCurrentZenraliaInputManagerSlave();
		mStatus = KEY_UP;
	}


	public boolean mIsRepeat;

	String mName;
	private long mEventTime;
	private boolean mLongPressSent;

	public void SetKeyStatus(int iKeyStatus) {
		long now = SystemClock.uptimeMillis();
		// Only the up-to-down transition starts a press; it resets the timers and clears the long
		// press flag.
		if (iKeyStatus == KEY_DOWN && mStatus == KEY_UP) {
			mStatus = KEY_DOWN;
			mDownTime = mEventTime = now;
			mIsRepeat = false;
			mLongPressSent = false;
			mManager.onZenraliaKeyDown(mName, mKeyCode);
		} else if (iKeyStatus == KEY_DOWN) {
			ZenraliaInputConfig.InputUsage usage = mConfig == null ? null : mConfig.inputUsage;
			// Without usage settings, the long press threshold is 800 ms and repeats are off.
			int longPress = usage == null ? 800 : usage.getLongPressTime();
			// Example with an 800 ms threshold and a 100 ms repeat interval: samples at 100 and
			// 200 ms send repeats, the sample at 800 ms sends the long press once instead of a
			// repeat, and later samples resume repeats.
			if (!mLongPressSent && now - mDownTime >= longPress) {
				mLongPressSent = true;
				mManager.onZenraliaKeyLongPress(mName, mKeyCode);
			} else if (usage != null && usage.isRepeatSendKeyEvent() && now - mEventTime >= usage.getRepeatInterval()) {
				mIsRepeat = true;
				mEventTime = now;
				mManager.onZenraliaKeyDown(mName, mKeyCode);
			}
		} else if (mStatus == KEY_DOWN) {
			mStatus = KEY_UP;
			mManager.onZenraliaKeyUp(mName, mKeyCode);
		}
	}

}
