package com.cyveto.zenralia.input.base;

import com.ali.fixHelper;

/** 
 * 类名: AxisSingle.java </br>
 * 描述: 单轴，如LT/RT, 扳机等, </br>
 * 所属package: com.cyveto.zenralia.input.base
 */
public class AxisSingle extends AxisBase {

	static {
		fixHelper.fixfunc(new int[]{2973, 1});
	}
	
	/** 轴的源编码 */
	public int mSrcCode;

}
