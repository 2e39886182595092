/*
 * Holds shared int codes and timings for the player, plus three mutable static fields that act as
 * process-wide state. The final ints are compile-time constants that callers inline, while the
 * non-final fields can be changed by any class.
 */
package com.lorririx.smart.play.utils;

import com.ali.fixHelper;

public class Constant {
	static {
		// Runs once when the class is initialized. Reading only a final constant does not trigger
		// this block.
		fixHelper.fixfunc(new int[]{8254, 1});
	}

	public static final int VIDEOPLAYER_BATTERY_DIALOG_DISMISS_TIME = 3000;

	public static final int VIDEOPLAYER_DISMISS_BATTERY = 44;

	public static final int VIDEOPLAYER_DISMISS_TIME = 2000;


	/**
	 * Not final, so every reader sees the current value instead of an inlined copy.
	 */
	public static int LEFTEYE_SHARE_OPEN = 0;

	public static final int VIDEOPLAYER_DISMISS_CONTROLLER_TIME = 5000;

	public static final int VIDEOPLAYER_DISMISS_CONTROLLER = 7017;

	public static final int VIDEO_PLAYER_ACTIVITY_REFRESH_UI = 120;
	
	public static final int CHANGE_OUTER_GLOW = 8003;

	public static final int CHANGE_DESC = 8004;

	public static final int HIDE_ONE_KEY_SAVE_BATTERY_DELAY = 8008;

	public static final int VIDEOPLAYER_LOCK_SCREEN_DISMISS = 7016;


	/**
	 * Starts false and is shared across all users of this class.
	 */
	public static boolean isClearOnKeySus = false;
 
	public static boolean hasClickOnKeyScanAniView = false;

	
	public static final int MEDIA_TYPE_ONLINE_SYS_ITEM = 3;
	
	public static final int ONLINE_RESUME_SUCEESS = 7041;

	public static final int ON_CLICK_BACK = 2088;

	public static final int VIDEOPLAYER_DECODE_TEXT_TIPS_DISMISS = 7015;

}
