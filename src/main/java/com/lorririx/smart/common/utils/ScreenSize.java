/*
 * Mutable holder for a width and height in pixels, filled by ScreenSizeUtil.getScreenSize; both
 * read 0 until set.
 */
package com.lorririx.smart.common.utils;

/**
 * 使用ScreenSizeUtil工具类获取屏幕像素大小
 * 
 * 
 */
public class ScreenSize {
	private int screenWidth;
	private int screenHeight;

	public int getScreenWidth() {
		return screenWidth;
	}

	public void setScreenWidth(int screenWidth) {
		this.screenWidth = screenWidth;
	}

	public int getScreenHeight() {
		return screenHeight;
	}

	public void setScreenHeight(int screenHeight) {
		this.screenHeight = screenHeight;
	}
}
