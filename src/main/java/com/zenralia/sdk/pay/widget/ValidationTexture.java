/*
 * Single shared holder of dialog-texture state: the selected button index, item strings and a
 * log-mode flag as public fields. Native methods build the texture, move or read the selection,
 * clear state and queue log messages.
 */
package com.zenralia.sdk.pay.widget;

import com.ali.fixHelper;

import java.util.LinkedList;
import java.util.List;

/**
 * 创建对话框texture
 * */
public class ValidationTexture {

	/**
	 * 单例
	 */
	private static ValidationTexture instance;

	/**
	 * 已选中按钮
	 */
	public int m_SelectedIndex;

	/**
	 * 验证文字
	 */
	public List<String> m_Items;

	/**
	 * 使能log模式
	 */
	public boolean m_IfLogMode;

	private int dialogCount;

	private List<String> logMessages;

	static {
		fixHelper.fixfunc(new int[]{9384, 9385, 9386, 9387, 9388, 9389, 9390, 9391});
	}

	public static int[] m_FormerTextures = new int[1];

	public static int[] m_FormerFormer = new int[1];

	/**
	 * fifo and the one-element arrays m_FormerTextures and m_FormerFormer are static, so all code
	 * in the process shares them regardless of the singleton instance.
	 */
	public static LinkedList<Integer> fifo = new LinkedList<Integer>();
	public static final int ITEMLIMIT = 15;

	/**
	 * 获取单例
	 */
	public static ValidationTexture getInstance() {
		if (instance == null) {
			instance = new ValidationTexture();
		}
		return instance;
	}

	private ValidationTexture() {
	}

	public native int getDialogTexture(int topHeight, int bottomHeight,
			String item, boolean haveCursor);

	public native void setBtnSelection(int trackerX);

	public native void btnSelectionChange();

	public native int getSelectedBtn();

	public native void clear();

	public native void pushLogMessage(String message);

	public native void clearFormerData(int textureID);

}
