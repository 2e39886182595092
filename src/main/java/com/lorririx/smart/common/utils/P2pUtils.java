/*
 * Builds P2pInfo records and reads site names of the form bf-<number>. getP2pInfo picks a cache
 * type by comparing the free space SDCardUtil reports for /sdcard with the video size plus a fixed
 * reserve. isP2PSite gates getP2PDefinition's parsing.
 */
package com.lorririx.smart.common.utils;

import android.content.Context;

import com.lorririx.smart.domain.P2pInfo;

/**
 * P2p的专用工具类
 * 
 * 
 */
public class P2pUtils {
	public static final String TAG  = "P2pUtils";
	private static final int RESERVE_SPACE = 100 * 1024 * 1024;

	/**
	 * 根据获取到的P2pUrl地址构造P2pInfo
	 * 
	 * @param questUrl
	 * @param video_size
	 */
	public static P2pInfo getP2pInfo(Context mContext, String questUrl,
			int video_size) {
		P2pInfo p2pInfo = new P2pInfo();
		p2pInfo.setQstpUrl(questUrl);
		p2pInfo.setAvailableSize(getAvailableSize());
		// Type 0 only when free space covers the reserve plus the video. For example, with the
		// reserve at 104857600, free 300000000 and video 150000000 give 0, while free 200000000
		// gives 1.
		if (p2pInfo.getAvailableSize() <= RESERVE_SPACE) {
			p2pInfo.setUsr_cache_type(1);
		} else {
			if (p2pInfo.getAvailableSize() >= RESERVE_SPACE + video_size) {
				// 多分配100M空间
				p2pInfo.setUsr_cache_type(0);
			} else {
				p2pInfo.setUsr_cache_type(1);
			}
		}
		return p2pInfo;
	}

	private static double getAvailableSize() {
		String path = "/sdcard";
		return SDCardUtil.getSDCardCapacityInfo(path)[1];
	}

	public static boolean isP2PSite(String siteName) {
		boolean isP2P = false;
		if (siteName != null) {
			if (siteName.startsWith("bf-")) {
				isP2P = true;
			}
		}
		return isP2P;
	}

	/**
	 * 获取P2P清晰度, 例:bf-360 返回3, bf-480 返回2, bf-720 返回1
	 */
	public static int getP2PDefinition(String siteName) {
		int level = 3;
		if (isP2PSite(siteName)) {
			int dashPosition = siteName.indexOf('-');
			if (dashPosition != -1) {
				// A suffix that is not an integer, such as "bf-hd", throws NumberFormatException.
				// Names without the bf- prefix keep level 3.
				int num = Integer.valueOf(siteName.substring(dashPosition + 1));
				if (num < 480) {
					level = 3;
				} else if (num < 720) {
					level = 2;
				} else {
					level = 1;
				}
			}
		}
		return level;
	}
}
