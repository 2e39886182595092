/*
 * Plain mutable holder for one eye texture's ID, type, width, height and format, all starting at
 * zero.
 */
package com.cyveto.zenralia;

import com.ali.fixHelper;

public class EyeTextureParameter {
	public int m_EyeTexID;
	public int m_EyeTexType;
	public int m_Width;
	public int m_Height;
	public int m_Format;

	static {
		fixHelper.fixfunc(new int[]{4135, 1});
	}

	public EyeTextureParameter() {
		m_EyeTexID = 0;
		m_EyeTexType = 0;
		m_Width = 0;
		m_Height = 0;
		m_Format = 0;
	}

}
