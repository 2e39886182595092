package com.mj.govr.SMBshare.utils;

import com.ali.fixHelper;

/**
 * SMB服务拼装IP处理
 */
public class SmbIpUtil {

	static {
		fixHelper.fixfunc(new int[]{1547, 1});
	}

	/**
	 * 格式化SMB的IP形式
	 * 
	 * @param value IP地址，x.x.x.x形式
	 * @return 返回smb://x.x.x.x/形式IP
	 */
	public static String getSmbIp(String value) {
		String ip;
		if (null == value) {
			ip = "";
		} else {
			ip = "smb://" + value + "/";
		}
		return ip;
	}

}
