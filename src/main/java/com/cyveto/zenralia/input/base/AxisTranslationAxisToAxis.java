/*
 * Maps one source axis of a MotionEvent onto one target axis. The raw value is rescaled with
 * getDesRange and passed to manager.onZenraliaMove only when it has moved by FLOAT_PRECISION or
 * more since the last report. setOriginalRangeForAxis has to set the source range for mSrcCode
 * first, or values pass through unscaled.
 */
package com.cyveto.zenralia.input.base;

import android.view.MotionEvent;

import com.ali.fixHelper;
import com.cyveto.zenralia.input.ZenraliaInputManagerBaseClass;

/** 
 * 类名: AxisTranslationAxisToAxis.java </br>
 * 描述:  拇指轴转拇指轴类 
 * </br>
 * 所属package: com.cyveto.zenralia.input.base
 */
public class AxisTranslationAxisToAxis extends AxisTranslation {

	static {
		fixHelper.fixfunc(new int[]{7853, 7854, 7855, 7856, 7857});
	}

	private float mAxisOrginalValue;
	private float mAxisOldValue;
	public int mSrcCode;

	public boolean dispatchGenericMotionEvent(MotionEvent event,
			ZenraliaInputManagerBaseClass manager, String deviceUniqueName) {
		return dispatchGenericMotionEvent(0, event.getAxisValue(mSrcCode), 0, 0, manager, deviceUniqueName);
	}

	public boolean dispatchGenericMotionEvent(int axis,
			float Joystick0x, float Joystick0y, float Joystick1x,
			ZenraliaInputManagerBaseClass manager, String deviceUniqueName) {
		mAxisOrginalValue = Joystick0x;
		float value = getDesRange(Joystick0x);
		// mAxisOldValue starts at 0, so a first reading of 0 is not reported; a trigger at rest
		// sends nothing until it is pressed.
		if (Math.abs(value - mAxisOldValue) < FLOAT_PRECISION) {
			return false;
		}
		mAxisOldValue = value;
		return manager.onZenraliaMove(deviceUniqueName, mDesCode, value);
	}

	public boolean isUsedAxis(int AxisID) {
		return AxisID == mSrcCode;
	}

	public void setOriginalRangeForAxis(int axis, float min, float max) {
		if (axis == mSrcCode) {
			mXOriginalRangeMin = min;
			mXOriginalRangeMax = max;
		}
	}

}
