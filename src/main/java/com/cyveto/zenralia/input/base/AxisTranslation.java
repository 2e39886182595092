package com.cyveto.zenralia.input.base;

import android.view.MotionEvent;

import com.ali.fixHelper;
import com.cyveto.zenralia.input.ZenraliaInputManagerBaseClass;

/** 
 * 类名: AxisTranslation.java </br>
 * 描述: 轴之间的翻译转换类 </br>
 * 所属package: com.cyveto.zenralia.input.base
 */
public abstract class AxisTranslation {

	static {
		fixHelper.fixfunc(new int[]{4254, 4255, 4256});
	}

	/**
	 * 翻译转换分发原生事件
	 * @param event 原生事件
	 * @param manager 管理类
	 * @param deviceUniqueName 设备唯一标识
	 * @return
	 */
	public abstract boolean dispatchGenericMotionEvent(MotionEvent event,
			ZenraliaInputManagerBaseClass manager, String deviceUniqueName);

	public float mXOriginalRangeMin;
	public float mXOriginalRangeMax;
	public static final float FLOAT_PRECISION = (float) 0.000001;
	public float mRangeMin;
	public float mRangeMax;
	public String mdeviceUniqueName;

	/**
	 * 获取目标范围的值
	 * @param fOriginal 原始的值
	 * @return 输出的目标的范围值
	 */
	public float getDesRange(float fOriginal) {
		// A source range narrower than FLOAT_PRECISION, including an unset 0..0 or an inverted
		// one, passes the raw value through instead of dividing by it.
		if (mXOriginalRangeMax - mXOriginalRangeMin < FLOAT_PRECISION) {
			return fOriginal;
		}
		// Linear map from the original range onto mRangeMin..mRangeMax. With 0..255 onto -1..1, 0
		// gives -1, 255 gives 1 and 127.5 gives 0.
		return mRangeMin + (fOriginal - mXOriginalRangeMin) * (mRangeMax - mRangeMin) / (mXOriginalRangeMax - mXOriginalRangeMin);
	}

	public boolean dispatchGenericMotionEvent(int axis,
			float value_Joystick0_x, float value_Joystick0_y,
			float value_Joystick1_x, ZenraliaInputManagerBaseClass manager,
			String deviceUniqueName) {
		// a translation that takes no decoded values
		return false;
	}

	public abstract boolean isUsedAxis(int AxisID);

	public abstract void setOriginalRangeForAxis(int axis, float min,
			float max);

	protected int mDesCode;

	public static final int AXIS_UNKOWN = -1;

	// axis set
	public static final int DPAD_KEYTYPE_4_KEY = 1;
	public static final int DPAD_KEYTYPE_8_KEY = 2;

}
