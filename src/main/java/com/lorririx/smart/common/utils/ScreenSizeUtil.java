/*
 * Measures the full display size in pixels, picking a method by SDK level and writing the result
 * into a ScreenSize the caller supplies. Before the write, width and height are swapped when
 * needed to match the current orientation. The static dm and the cached reflected methods are
 * reused and overwritten by every call.
 */
package com.lorririx.smart.common.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;

import java.lang.reflect.Method;

/**
 * 屏幕像素大小工具
 * 
 * 
 */
public class ScreenSizeUtil {

	private static DisplayMetrics dm = new DisplayMetrics();
	private static final String TAG = "ScreenSizeUtil";
	// 通过反射获得屏幕真实宽高，这些接口是隐藏的
	private static Method mGetRawH = null, mGetRawW = null;

	/**
	 * 获取screenSize
	 * 
	 * @param activity
	 */
	@TargetApi(17)
	public static void getScreenSize(Activity activity, ScreenSize size) {

		Display display = activity.getWindowManager().getDefaultDisplay();
		// These metrics are the fallback size, kept below SDK 13 or when reflection throws.
		display.getMetrics(dm);

		int mRealSizeWidth = dm.widthPixels;
		int mRealSizeHeight = dm.heightPixels;

		if (Build.VERSION.SDK_INT >= 13 && Build.VERSION.SDK_INT < 17) {
			try {
				// The hidden getters are looked up once and cached in static fields; their names
				// differ between SDK 13 and 14–16.
				if (mGetRawH == null || mGetRawW == null) {
					if (Build.VERSION.SDK_INT == 13) {
						mGetRawW = Display.class.getMethod("getRealWidth");
						mGetRawH = Display.class.getMethod("getRealHeight");
					} else if (Build.VERSION.SDK_INT >= 14) {
						mGetRawW = Display.class.getMethod("getRawWidth");
						mGetRawH = Display.class.getMethod("getRawHeight");
					}
				}
				// If either lookup or call throws, the catch keeps the metrics values found so
				// far.
				mRealSizeWidth = (Integer) mGetRawW.invoke(display);
				mRealSizeHeight = (Integer) mGetRawH.invoke(display);

			} catch (Exception e) {
				e.printStackTrace();
			}

		} else if (Build.VERSION.SDK_INT >= 17) {
			Point point = new Point();
			// From SDK 17 on, getRealSize is public and needs no reflection.
			display.getRealSize(point);
			mRealSizeWidth = point.x;
			mRealSizeHeight = point.y;
		}

		// 校验并交换像素值，矫正分辨率
		int orient = activity.getResources().getConfiguration().orientation;
		// For example, 1920×1080 reported while in portrait becomes width 1080 and height 1920;
		// any other orientation value leaves the pair as measured.
		if (orient == Configuration.ORIENTATION_PORTRAIT) {
			if (mRealSizeWidth > mRealSizeHeight) {
				int temp = mRealSizeWidth;
				mRealSizeWidth = mRealSizeHeight;
				mRealSizeHeight = temp;
			}
		} else if (orient == Configuration.ORIENTATION_LANDSCAPE) {
			if (mRealSizeWidth < mRealSizeHeight) {
				int temp = mRealSizeWidth;
				mRealSizeWidth = mRealSizeHeight;
				mRealSizeHeight = temp;
			}
		}

		size.setScreenWidth(mRealSizeWidth);
		size.setScreenHeight(mRealSizeHeight);
		// This goes through LogHelper, so it obeys that class's switches.
		LogHelper.d(TAG, "screen orient = " + orient + ", w = " + mRealSizeWidth
				+ ", h = " + mRealSizeHeight);

	}

}
