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

	public native boolean dispatchGenericMotionEvent(MotionEvent event,
			ZenraliaInputManagerBaseClass manager, String deviceUniqueName);

	public native boolean dispatchGenericMotionEvent(int MotionEvent,
			float Joystick0x, float Joystick0y, float Joystick1x,
			ZenraliaInputManagerBaseClass manager, String deviceUniqueName);

	public native boolean isUsedAxis(int AxisID);

	public native void setOriginalRangeForAxis(int axis, float min, float max);

	public native void addAxisAndAxisValue(int AxisID, float axisValue);

}
