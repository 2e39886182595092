package com.cyveto.zenralia.input.base;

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

	public native boolean dispatchGenericMotionEvent(MotionEvent event,
			ZenraliaInputManagerBaseClass manager, String deviceUniqueName);

	public native boolean dispatchGenericMotionEvent(int MotionEvent,
			float Joystick0x, float Joystick0y, float Joystick1x,
			ZenraliaInputManagerBaseClass manager, String deviceUniqueName);

	public native boolean isUsedAxis(int AxisID);

	public native void setOriginalRangeForAxis(int axis, float min, float max);

	native boolean checkAndInitKeyState(long downTime,
			ZenraliaInputManagerBaseClass manager, String deviceUniqueName);
}
