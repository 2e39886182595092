/*
 * Hit-tests the shared tracker position against the two button rectangles held by
 * ZenraliaPaySdkCanvas.
 */
package com.zenralia.sdk.pay.widget.utils;

import com.ali.fixHelper;
import com.zenralia.sdk.pay.widget.ZenraliaPaySdkCanvas;

/**
 * Canvas画面位置计算类
 * */
public class CrashUtils {

	static {
		fixHelper.fixfunc(new int[]{3265, 1});
	}

	/**
	 * Takes the bitmap width and height and scales the trackerXY fractions by them. It returns 1
	 * or 2 for the first button whose open bounds contain the point, checked in that order, and 0
	 * otherwise; trackerXY must be non-null.
	 */
	public static int crashButton(float touchX, float touchY) {
		float x = touchX * ZenraliaPaySdkCanvas.trackerXY[0];
		float y = touchY * ZenraliaPaySdkCanvas.trackerXY[1];// 按比例获取此时光标位置
		if (x > ZenraliaPaySdkCanvas.btnCancelLeft && x < ZenraliaPaySdkCanvas.btnCancelRight
				&& y > ZenraliaPaySdkCanvas.btnCancelTop && y < ZenraliaPaySdkCanvas.btnCancelBottom) {
			return 1;
		} else if (x > ZenraliaPaySdkCanvas.btnConfirmLeft && x < ZenraliaPaySdkCanvas.btnConfirmRight
				&& y > ZenraliaPaySdkCanvas.btnConfirmTop && y < ZenraliaPaySdkCanvas.btnConfirmBottom) {
			return 2;
		} else {
			return 0;
		}
	}
}
