/*
 * Fallback translation for a config that defines no axes: every registered axis is reported under
 * its own axis id with its raw, unscaled value. axisArray maps each axis id to the last value sent
 * and also serves as the set of axes this translation handles.
 */
package com.cyveto.zenralia.input.base;

import android.util.SparseArray;
import android.view.MotionEvent;

import com.ali.fixHelper;
import com.cyveto.zenralia.input.ZenraliaInputManagerBaseClass;

/** 
 * 类名: AxisTranslationOriginal.java </br>
 * 描述: 原始值非RANGE的翻译转换 </br>
 * 所属package: com.cyveto.zenralia.input.base
 */
public class AxisTranslationOriginal extends AxisTranslation {

	static {
		fixHelper.fixfunc(new int[]{9303, 9304, 9305, 9306, 9307, 9308});
	}

	SparseArray<Float> axisArray;

	public boolean dispatchGenericMotionEvent(MotionEvent event,
			ZenraliaInputManagerBaseClass manager, String deviceUniqueName) {
		if (axisArray == null) {
			return false;
		}
		boolean handled = false;
		for (int i = 0; i < axisArray.size(); i++) {
			// put on a key that already exists only replaces the value, so the indices walked by
			// this loop stay stable.
			handled |= dispatchGenericMotionEvent(axisArray.keyAt(i), event.getAxisValue(axisArray.keyAt(i)), 0, 0, manager, deviceUniqueName);
		}
		return handled;
	}

	public boolean dispatchGenericMotionEvent(int axis,
			float Joystick0x, float Joystick0y, float Joystick1x,
			ZenraliaInputManagerBaseClass manager, String deviceUniqueName) {
		Float old = axisArray == null ? null : axisArray.get(axis);
		// An axis with no entry is always reported and then registered. An axis registered with 0
		// stays silent until it moves away from 0.
		if (old != null && Math.abs(old - Joystick0x) < FLOAT_PRECISION) {
			return false;
		}
		addAxisAndAxisValue(axis, Joystick0x);
		return manager.onZenraliaMove(deviceUniqueName, axis, Joystick0x);
	}

	public boolean isUsedAxis(int AxisID) {
		return axisArray != null && axisArray.indexOfKey(AxisID) >= 0;
	}

	public void setOriginalRangeForAxis(int axis, float min, float max) {
		// min and max are not used; the axis is only registered with a starting value of 0.
		if (!isUsedAxis(axis)) {
			addAxisAndAxisValue(axis, 0);
		}
	}

	public void addAxisAndAxisValue(int AxisID, float axisValue) {
		if (axisArray == null) {
			axisArray = new SparseArray<Float>();
		}
		axisArray.put(AxisID, axisValue);
	}

}
