/*
 * Forwards up to three axes (X, Y, Z) of a stick or orientation source as one move event under
 * mDesCode. Each axis is rescaled from its own source range into mRangeMin..mRangeMax. The whole
 * triple is sent when any one axis moved by FLOAT_PRECISION or more; unchanged events return
 * false.
 */
package com.cyveto.zenralia.input.base;

import android.view.MotionEvent;

import com.ali.fixHelper;
import com.cyveto.zenralia.input.ZenraliaInputManagerBaseClass;

/** 
 * 类名: AxisTranslationNormal.java </br>
 * 描述: 一般摇杆/遥感的翻译转换 </br>
 * 所属package: com.cyveto.zenralia.input.base
 */
public class AxisTranslationNormal extends AxisTranslation {

	static {
		fixHelper.fixfunc(new int[]{706, 707, 708, 709, 710});
	}

	public int mAxisXSrcCode;
	public int mAxisYSrcCode;
	public int mAxisZSrcCode;
	/** 原始的范围值 */
	public float mYOriginalRangeMin;
	public float mYOriginalRangeMax;
	public float mZOriginalRangeMin;
	public float mZOriginalRangeMax;
	private float mAxisOrginalValues[];
	private float mAxisOldValues[];

	public boolean dispatchGenericMotionEvent(MotionEvent event,
			ZenraliaInputManagerBaseClass manager, String deviceUniqueName) {
		// A negative source code means the axis is absent from the map, so it reads as 0 instead
		// of being looked up.
		return dispatchGenericMotionEvent(0, mAxisXSrcCode < 0 ? 0 : event.getAxisValue(mAxisXSrcCode),
				mAxisYSrcCode < 0 ? 0 : event.getAxisValue(mAxisYSrcCode), mAxisZSrcCode < 0 ? 0 : event.getAxisValue(mAxisZSrcCode),
				manager, deviceUniqueName);
	}

	public boolean dispatchGenericMotionEvent(int axis,
			float Joystick0x, float Joystick0y, float Joystick1x,
			ZenraliaInputManagerBaseClass manager, String deviceUniqueName) {
		if (mAxisOldValues == null) {
			// NaN never compares below FLOAT_PRECISION, so the first call always counts as changed
			// and the resting position is reported once.
			mAxisOldValues = new float[]{Float.NaN, Float.NaN, Float.NaN};
			mAxisOrginalValues = new float[3];
		}
		mAxisOrginalValues[0] = Joystick0x;
		mAxisOrginalValues[1] = Joystick0y;
		mAxisOrginalValues[2] = Joystick1x;
		float[] min = {mXOriginalRangeMin, mYOriginalRangeMin, mZOriginalRangeMin};
		float[] max = {mXOriginalRangeMax, mYOriginalRangeMax, mZOriginalRangeMax};
		float[] values = new float[3];
		boolean changed = false;
		for (int i = 0; i < 3; i++) {
			// A source range of 0..255 with target -1..1 maps 0 to -1, 255 to 1 and 128 to about
			// 0.004. A range narrower than FLOAT_PRECISION passes the raw value through.
			values[i] = max[i] - min[i] < FLOAT_PRECISION ? mAxisOrginalValues[i]
					: mRangeMin + (mAxisOrginalValues[i] - min[i]) * (mRangeMax - mRangeMin) / (max[i] - min[i]);
			changed |= !(Math.abs(values[i] - mAxisOldValues[i]) < FLOAT_PRECISION);
		}
		if (!changed) {
			return false;
		}
		// The new array replaces the old one, so mAxisOldValues holds the last values sent, not
		// the last values received.
		mAxisOldValues = values;
		return manager.onZenraliaMove(deviceUniqueName, mDesCode, values[0], values[1], values[2]);
	}

	public boolean isUsedAxis(int AxisID) {
		return AxisID >= 0 && (AxisID == mAxisXSrcCode || AxisID == mAxisYSrcCode || AxisID == mAxisZSrcCode);
	}

	public void setOriginalRangeForAxis(int axis, float min, float max) {
		if (axis < 0) {
			return;
		}
		if (axis == mAxisXSrcCode) {
			mXOriginalRangeMin = min;
			mXOriginalRangeMax = max;
		}
		if (axis == mAxisYSrcCode) {
			mYOriginalRangeMin = min;
			mYOriginalRangeMax = max;
		}
		if (axis == mAxisZSrcCode) {
			mZOriginalRangeMin = min;
			mZOriginalRangeMax = max;
		}
	}

}
