/*
 * Builds event maps for clicks, video plays and errors, then hands them to ReportUtil. Each report
 * method sets its own keys, using vv() as the base for video events. It then calls fillParams,
 * which adds the OS release and locale and turns every null or empty value into "UNKNOWN". The
 * class is a lazily created singleton with no state of its own.
 */
package com.mj.govr.publicc.utils;

import com.ali.fixHelper;

import android.os.Build;

import java.util.HashMap;
import java.util.Locale;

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

	/**
	 * Must run after all caller keys are set so the loop reaches them; setValue while iterating is
	 * allowed because no keys are added or removed inside the loop.
	 */
	private void fillParams(Map<String, String> params) {
		params.put("os_ver", Build.VERSION.RELEASE);
		params.put("lang", Locale.getDefault().toString());
		for (Map.Entry<String, String> e : params.entrySet()) {
			if (e.getValue() == null || e.getValue().length() == 0) e.setValue(UNKNOW);
		}
	}

	/**
	 * Null arguments stay as null entries here and become "UNKNOWN" later in fillParams; for
	 * example, reportVVTry sends url = "UNKNOWN".
	 */
	private Map<String, String> vv(String step, String fromPage, String videoName, String videoUrl) {
		Map<String, String> params = new HashMap<>();
		params.put("step", step);
		params.put("from", fromPage);
		params.put("name", videoName);
		params.put("url", videoUrl);
		return params;
	}

	public static final String UNKNOW = "UNKNOWN";

	public void reportPopDownloadOKClick(String category) {
		Map<String, String> params = new HashMap<>();
		params.put("lable", "pop_download_ok");
		params.put("category", category);
		fillParams(params);
		ReportUtil.reportClick(params);
	}

	public void reportVVTry(String fromPage, String videoName) {
		Map<String, String> params = vv("try", fromPage, videoName, null);
		fillParams(params);
		ReportUtil.reportVV(params);
	}

	public void reportVVSuccess(String fromPage, String videoName,
			String videoTitle, String videoUrl, String device) {
		Map<String, String> params = vv("success", fromPage, videoName, videoUrl);
		params.put("title", videoTitle);
		params.put("device", device);
		fillParams(params);
		ReportUtil.reportVV(params);
	}

	public void reportVVFinish(String fromPage, String videoName,
			String videoUrl, String result) {
		Map<String, String> params = vv("finish", fromPage, videoName, videoUrl);
		params.put("result", result);
		fillParams(params);
		ReportUtil.reportVV(params);
	}

	public void reportClick(String fromPage, String lable, String result) {
		Map<String, String> params = new HashMap<>();
		params.put("from", fromPage);
		params.put("lable", lable);
		params.put("result", result);
		fillParams(params);
		ReportUtil.reportClick(params);
	}

	public void reportVVError(String videoName, String videoUrl) {
		// Passes null for "from", so the map sent to reportError carries from = "UNKNOWN".
		Map<String, String> params = vv("error", null, videoName, videoUrl);
		fillParams(params);
		ReportUtil.reportError(params);
	}

}
