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

	public native boolean dispatchGenericMotionEvent(MotionEvent event,
			ZenraliaInputManagerBaseClass manager, String deviceUniqueName);

	public native boolean dispatchGenericMotionEvent(int MotionEvent,
			float Joystick0x, float Joystick0y, float Joystick1x,
			ZenraliaInputManagerBaseClass manager, String deviceUniqueName);

	public native boolean isUsedAxis(int AxisID);

	public native void setOriginalRangeForAxis(int axis, float min, float max);

}
