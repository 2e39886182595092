package com.cyveto.zenralia.input.base;

import com.ali.fixHelper;

/** 
 * 类名: AxisBase.java </br>
 * 描述: 轴基类 </br>
 * 所属package: com.cyveto.zenralia.input.base
 */
public class AxisBase {

	static {
		fixHelper.fixfunc(new int[]{2164, 1});
	}
	
	/** 轴名称 */
	String mName;
	/** 目标值 */
	int mDesCode;

	/** -1 --- 1 */
	public static final float DEFAULT_RANGE_MIN = (float) -1.0;
	public static final float DEFAULT_RANGE_MAX = (float) 1.0;
	public float mRangeMin;
	public float mRangeMax;
	
	/** 未定义 */
	public static final int KEY_CODE_UNKNOWN = -1;
	/** 未知轴类型 */
	public static final int AXIS_TYPE_UNKNOWN = 0;
	/** 遥感轴 */
	public static final int AXIS_TYPE_AXISSET = 1;
	/** 单轴 */
	public static final int AXIS_TYPE_AXISSINGLE = 2;
	/** 轴类型 */
	public int AXIS_TYPE;

}
