/*
 * Wraps android.util.Log behind static switches that every caller shares. When enableDefaultLog is
 * off, each console method skips Log and returns RETURN_NOLOG or RETURN_NOLOG_STRING instead. The
 * d and e methods also hand the message to dfile or efile, which write through logToFile only when
 * it exists and enableFileLog is set. toast shows a Toast when enableToast is set, then logs the
 * same text under the context's class name.
 */
package com.lorririx.smart.common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import java.io.IOException;

/**
 * 
 * 日志帮助类，整理log的统一控制
 * 
 */
public class LogHelper {
	/**
	 * Returned in place of Log's byte count when console output is off, so callers can tell
	 * nothing was printed.
	 */
	private static final int RETURN_NOLOG = 99;
	private static final String RETURN_NOLOG_STRING = "RETURN_NOLOG";
	/** log 总开关, 默认：开 */
	private static boolean enableDefaultLog = true;
	/** 输出错误toast */
	private static boolean enableToast = false;
	/** 输出log 到文件 */
	private static boolean enableFileLog = false;
	private static FileLog logToFile;

	static {
		// The FileLog is built only here at class load, and only if enableFileLog is already true;
		// if construction fails, the error is printed and logToFile stays null.
		try {
			if (enableFileLog)
				logToFile = new FileLog();
		} catch (RuntimeException e1) {
			Log.e(LogHelper.class.getSimpleName(), e1.toString());
		} catch (IOException e) {
			Log.e(LogHelper.class.getSimpleName(), e.toString());
		}
	}

	/** 开启 / 关闭 log 的输出 */
	public static void setLogEnable(boolean enable) {
		LogHelper.enableDefaultLog = enable;
	}

	/**
	 * A null context or empty text returns at once; otherwise each output has its own switch, so
	 * the text can be logged without showing a toast.
	 */
	public static void toast(Context context, String content, int length) {
		if (context == null || TextUtils.isEmpty(content)) {
			return;
		}
		if (enableToast) {
			Toast.makeText(context, content, length).show();
		}
		if (enableDefaultLog) {
			d(context.getClass().getSimpleName(), content);
		}
		if (enableFileLog) {
			// With file logging on, the text reaches the file twice: at DEBUG through d's call to
			// dfile, and at ERROR here.
			efile(context.getClass().getSimpleName(), content);
		}
	}

	public static int d(String tag, String msg, Throwable tr) {
		// A null message becomes "", so the file writer and Log both receive a non-null string.
		msg = msg == null ? "" : msg;
		// The file write runs before the console check, so setLogEnable(false) does not stop file
		// output.
		dfile(tag, msg);
		return enableDefaultLog ? Log.d(tag, msg, tr) : RETURN_NOLOG;
	}

	public static int d(String tag, String msg) {
		msg = msg == null ? "" : msg;
		dfile(tag, msg);
		return enableDefaultLog ? Log.d(tag, msg) : RETURN_NOLOG;
	}

	public static int e(String tag, String msg) {
		msg = msg == null ? "" : msg;
		efile(tag, msg);
		// Only this overload prefixes the process id, e.g. "Pid = 1234,text".
		return enableDefaultLog ? Log.e(tag, "Pid = " + android.os.Process.myPid() + ","
				+ msg) : RETURN_NOLOG;
	}

	public static int e(String tag, String msg, Throwable tr) {
		msg = msg == null ? "" : msg;
		efile(tag, msg);
		return enableDefaultLog ? Log.e(tag, msg, tr) : RETURN_NOLOG;
	}

	public static String getStackTraceString(Throwable tr) {
		return enableDefaultLog ? Log.getStackTraceString(tr)
				: RETURN_NOLOG_STRING;
	}

	/**
	 * Unlike d and e, the i, v, w and println wrappers never write to the file, and only i
	 * replaces a null message.
	 */
	public static int i(String tag, String msg, Throwable tr) {
		msg = msg == null ? "" : msg;
		return enableDefaultLog ? Log.i(tag, msg, tr) : RETURN_NOLOG;
	}

	public static int i(String tag, String msg) {
		msg = msg == null ? "" : msg;
		return enableDefaultLog ? Log.i(tag, msg) : RETURN_NOLOG;
	}

	public static boolean isLoggable(String tag, int level) {
		return enableDefaultLog ? Log.isLoggable(tag, level) : false;
	}

	public static int println(int priority, String tag, String msg) {
		return enableDefaultLog ? Log.println(priority, tag, msg)
				: RETURN_NOLOG;
	}

	public static int v(String tag, String msg, Throwable tr) {
		return enableDefaultLog ? Log.v(tag, msg, tr) : RETURN_NOLOG;
	}

	public static int v(String tag, String msg) {
		return enableDefaultLog ? Log.v(tag, msg) : RETURN_NOLOG;
	}

	public static int w(String tag, String msg) {
		return enableDefaultLog ? Log.w(tag, msg) : RETURN_NOLOG;
	}

	public static int w(String tag, Throwable tr) {
		return enableDefaultLog ? Log.w(tag, tr) : RETURN_NOLOG;
	}

	public static int w(String tag, String msg, Throwable tr) {
		return enableDefaultLog ? Log.w(tag, msg, tr) : RETURN_NOLOG;
	}

	public static void efile(String tag, String msg) {
		// Both checks are needed: the switch can be true while construction failed and left
		// logToFile null.
		if (logToFile != null && enableFileLog) {
			logToFile.writeFileLog(Log.ERROR, tag, msg);
		}
	}

	public static void dfile(String tag, String msg) {
		if (logToFile != null && enableFileLog) {
			logToFile.writeFileLog(Log.DEBUG, tag, msg);
		}
	}
}
