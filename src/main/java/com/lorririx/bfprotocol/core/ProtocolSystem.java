/*
 * Lazily created singleton that keeps the first Context it is given and exposes native contextInit
 * and contextDone, with private native helpers for initialisation parameters and device brand.
 */
package com.lorririx.bfprotocol.core;

import android.annotation.SuppressLint;
import android.content.Context;

import com.ali.fixHelper;
import com.lorririx.smart.core.SystemCore;

/**
 * 系统类，代表底层直接为用户服务的一些函数
 * 
 * 
 */
public class ProtocolSystem {

	private static ProtocolSystem instance = null;
	private SystemCore systemCore = null;
	private Context context = null;
	private boolean isSystemInit = false;

	static {
		fixHelper.fixfunc(new int[]{699, 700, 701, 702, 703});
	}

	private ProtocolSystem(Context context) {
		this.context = context;
	}

	/**
	 * Later calls return the first instance and ignore their Context argument.
	 */
	public static ProtocolSystem getInstance(Context context) {
		if (null == instance) {
			instance = new ProtocolSystem(context);
		}
		return instance;
	}

	public native boolean contextInit();

	public native boolean contextDone();

	/**
	 * 获取初始化环境参数
	 */
	@SuppressLint("NewApi")
	private native String getInitPrams();

	private native String getBrand();
}
