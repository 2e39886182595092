package com.cyveto.zenralia.input.base;

import com.ali.fixHelper;

/** 
 * 类名: AxisSet.java </br>
 * 描述: ⼀组轴，经常是X/Y/Z(Rz)轴组成的遥感 </br>
 * 所属package: com.cyveto.zenralia.input.base
 */
public class AxisSet extends AxisBase {

	static {
		fixHelper.fixfunc(new int[]{1752, 1});
	}
	
	/** 未⽤DPAD中⼼ */
	static final int NOT_USEDPAD_CENTER = 0;
	/** ⽤DPAD中⼼ */
	static final int USEDPAD_CENTER = 1;
	/** 遥感不当作Gamepad */
	static final int NOT_USE_JOYSTICK_TO_GAMEPAD = 0;

	public String mAxisSetame;
	public int mAxisXSrcCode;
	public int mAxisYSrcCode;
	public int mAxisZSrcCode;
	
	// X/Y
	/**  范围最⼩值, 如-32767 */
	public int mAxisValueMin;
	/**  范围最⼤值, 如32767 */
	public int mAxisValueMax;
	/** 0：遥感行为，其他值当作Gamepad,1或2 */
	public int mIsJoystickToGamepad = NOT_USE_JOYSTICK_TO_GAMEPAD;
	/** 右 */
	public int mDPAD_RIGHT;
	/** 左 */
	public int mDPAD_LEFT;
	/** 上 */
	public int mDPAD_UP;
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
	public int mIS_USE_DPAD_CENTER = NOT_USEDPAD_CENTER;
	/**  dpad中⼼的⽬标值 */
	public int mDPAD_CENTER_DesCode;

}
