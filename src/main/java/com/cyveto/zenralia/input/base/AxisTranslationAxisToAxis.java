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

	public native boolean dispatchGenericMotionEvent(MotionEvent event,
			ZenraliaInputManagerBaseClass manager, String deviceUniqueName);

	public native boolean dispatchGenericMotionEvent(int MotionEvent,
			float Joystick0x, float Joystick0y, float Joystick1x,
			ZenraliaInputManagerBaseClass manager, String deviceUniqueName);

	public native boolean isUsedAxis(int aXISTHUMBL_X2);

	public native void setOriginalRangeForAxis(int axis, float min, float max);

}
