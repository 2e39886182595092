package com.mj.govr.publicc.utils;

import com.ali.fixHelper;

import java.util.Map;

public class SDKReportUtil {

	private static SDKReportUtil instance;

	static {
		fixHelper.fixfunc(new int[]{4961, 4962, 4963, 4964, 4965, 4966, 4967, 4968});
	}

	public static SDKReportUtil getInstance() {
		if (instance == null) {
			instance = new SDKReportUtil();
		}
		return instance;
	}

	private native void fillParams(Map<String, String> params);

	public static final String UNKNOW = "UNKNOWN";

	public native void reportPopDownloadOKClick(String category);

	public native void reportVVTry(String fromPage, String videoName);

	public native void reportVVSuccess(String fromPage, String videoName,
			String videoTitle, String videoUrl, String device);

	public native void reportVVFinish(String fromPage, String videoName,
			String videoUrl, String result);

	public native void reportClick(String fromPage, String lable, String result);

	public native void reportVVError(String videoName, String videoUrl);

}
