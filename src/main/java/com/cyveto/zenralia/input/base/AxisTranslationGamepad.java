/*
 * Turns a two-axis stick into D-pad key events. Both axes are rescaled into mRangeMin..mRangeMax
 * and compared with a dead zone to pick one direction key, and each key change is sent to the
 * manager as a key-up followed by a key-down. While the same key stays held, each further motion
 * event may add one long press or a repeated key-down, so timing only advances when events arrive.
 * mKeyDownLast, mDownTimeLast, mEventTimeLast and mLongPressSent carry this state from one call to
 * the next.
 */
package com.cyveto.zenralia.input.base;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.ali.fixHelper;
import com.cyveto.zenralia.input.ZenraliaInputManagerBaseClass;

/** 
 * 类名: AxisTranslationGamepad.java </br>
 * 描述: 遥感/方向键盘转Gamepad，拇指轴转gamepad </br>
 * 所属package: com.cyveto.zenralia.input.base
 */
public class AxisTranslationGamepad extends AxisTranslation {

	static {
		fixHelper.fixfunc(new int[]{6061, 6062, 6063, 6064, 6065, 6066});
	}

	/** x轴源编码值 */
	public int mAxisXSrcCode;
	/** y轴源编码值 */
	public int mAxisYSrcCode;
	/** 是否repeat */
	public boolean mIsRepeat;
	public long mRepeatInterval;
	public long mlongPressTime;
	/** 拇指轴的原始range */
	public float mYOriginalRangeMin;
	public float mYOriginalRangeMax;
	public float mOriginalCenterRange;
	protected float mxOldValuef = 0;
	protected float myOldValuef = 0;
	// dpad sample
	public int mDPAD_KEYTYPE;
	/** 右 */
	public int mDPAD_RIGHT;
	/** 左 */
	public int mDPAD_LEFT;
	/** 上 */
	public int mDPAD_UP;

	long mDownTimeLast;
	long mEventTimeLast;
	int mKeyDownNow;
	int mKeyDownLast;
	boolean mLongPressSent;
	/** 下 */
	public int mDPAD_DOWN;
	/** 左下 */
	public int mDPAD_LEFT_DOWN;
	/** 左上 */
	public int mDPAD_LEFT_UP;
	/** 右下 */
	public int mDPAD_RIGHT_DOWN;
	/** 右上 */
	public int mDPAD_RIGHT_UP;
	/** 是否⽤了DPAD中⼼ */
	public int mIS_USE_DPAD_CENTER;
	/** dpad中⼼的⽬标值 */
	public int mDPAD_CENTER_DesCode;

	public boolean dispatchGenericMotionEvent(MotionEvent event,
			ZenraliaInputManagerBaseClass manager, String deviceUniqueName) {
		return dispatchGenericMotionEvent(0, event.getAxisValue(mAxisXSrcCode), event.getAxisValue(mAxisYSrcCode), 0, manager,
				deviceUniqueName);
	}

	public boolean dispatchGenericMotionEvent(int axis,
			float Joystick0x, float Joystick0y, float Joystick1x,
			ZenraliaInputManagerBaseClass manager, String deviceUniqueName) {
		float x = getDesRange(Joystick0x);
		// Y has its own source range and uses the same formula as getDesRange, because X and Y may
		// report different ranges.
		float y = mYOriginalRangeMax - mYOriginalRangeMin < FLOAT_PRECISION ? Joystick0y
				: mRangeMin + (Joystick0y - mYOriginalRangeMin) * (mRangeMax - mRangeMin) / (mYOriginalRangeMax - mYOriginalRangeMin);
		mxOldValuef = x;
		myOldValuef = y;
		// The dead zone is in target units. With the -1..1 target range set by the config, a byte
		// stick with source range 0..255 must read 192 or more (about 0.506) to press right.
		float dead = mOriginalCenterRange > 0 ? mOriginalCenterRange : 0.5f;
		boolean right = x > dead, left = x < -dead, down = y > dead, up = y < -dead;
		int key = 0;
		// In 8-key mode, a push past the dead zone on both axes gives a diagonal: x=0.8, y=-0.6
		// gives mDPAD_RIGHT_UP. Otherwise the larger axis wins, so in 4-key mode the same push
		// gives mDPAD_RIGHT.
		if (mDPAD_KEYTYPE == DPAD_KEYTYPE_8_KEY && (right || left) && (up || down)) {
			key = right ? (up ? mDPAD_RIGHT_UP : mDPAD_RIGHT_DOWN) : (up ? mDPAD_LEFT_UP : mDPAD_LEFT_DOWN);
		} else if (right || left || up || down) {
			key = Math.abs(x) >= Math.abs(y) ? (right ? mDPAD_RIGHT : mDPAD_LEFT) : (down ? mDPAD_DOWN : mDPAD_UP);
		}
		// A configured code that is not positive, such as an absent diagonal left at -1, counts as
		// no key, the same as the stick at rest.
		mKeyDownNow = key > 0 ? key : 0;
		long now = SystemClock.uptimeMillis();
		if (mKeyDownNow == mKeyDownLast) {
			return mKeyDownNow != 0 && checkAndInitKeyState(now, manager, deviceUniqueName);
		}
		// On a change the old key is released first. When nothing was held and the center key is
		// in use, the center key is released instead, because it is held while the stick rests.
		if (mKeyDownLast != 0) {
			manager.onZenraliaKeyUp(deviceUniqueName, mKeyDownLast);
		} else if (mIS_USE_DPAD_CENTER == AxisSet.USEDPAD_CENTER) {
			manager.onZenraliaKeyUp(deviceUniqueName, mDPAD_CENTER_DesCode);
		}
		mKeyDownLast = mKeyDownNow;
		mDownTimeLast = mEventTimeLast = now;
		mLongPressSent = false;
		if (mKeyDownNow != 0) {
			return manager.onZenraliaKeyDown(deviceUniqueName, mKeyDownNow);
		}
		// Returning to rest presses the center key again when it is in use; the call reports
		// handled even when the center key is not in use.
		if (mIS_USE_DPAD_CENTER == AxisSet.USEDPAD_CENTER) {
			manager.onZenraliaKeyDown(deviceUniqueName, mDPAD_CENTER_DesCode);
		}
		return true;
	}

	public boolean isUsedAxis(int AxisID) {
		// Negative codes mean the axis was absent from the map, so -1 never matches a real axis
		// id.
		return AxisID >= 0 && (AxisID == mAxisXSrcCode || AxisID == mAxisYSrcCode);
	}

	public void setOriginalRangeForAxis(int axis, float min, float max) {
		if (axis >= 0 && axis == mAxisXSrcCode) {
			mXOriginalRangeMin = min;
			mXOriginalRangeMax = max;
		}
		if (axis >= 0 && axis == mAxisYSrcCode) {
			mYOriginalRangeMin = min;
			mYOriginalRangeMax = max;
		}
	}

	boolean checkAndInitKeyState(long downTime,
			ZenraliaInputManagerBaseClass manager, String deviceUniqueName) {
		// The long press fires once per hold, mlongPressTime after the key went down, and no
		// repeat is sent on that call. Repeats follow whenever mRepeatInterval has passed since
		// the last key-down sent.
		if (!mLongPressSent && downTime - mDownTimeLast >= mlongPressTime) {
			mLongPressSent = true;
			return manager.onZenraliaKeyLongPress(deviceUniqueName, mKeyDownNow);
		}
		if (mIsRepeat && downTime - mEventTimeLast >= mRepeatInterval) {
			mEventTimeLast = downTime;
			return manager.onZenraliaKeyDown(deviceUniqueName, mKeyDownNow);
		}
		return false;
	}
}
