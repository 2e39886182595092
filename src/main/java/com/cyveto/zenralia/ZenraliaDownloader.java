package com.cyveto.zenralia;

import android.util.Log;

import com.ali.fixHelper;
import com.cyveto.zenralia.sdk.download.entity.NativeCallbackInfo;

import java.util.HashSet;

/**
 * 
 * 下载器模块-使用说明:
 * 
 * @see getInstance()，获取MojingDownloader实例
 * @see init，初始化模块
 * @see addCallback，增加回调函数
 * @see start，创建下载进程
 * @see pause,delete,暂停、删除任务
 * @see cleanCache，清除缓存
 * @see destroy，销毁模块
 * 
 * 
 * 
 */
public class ZenraliaDownloader {
	/**
	 * 
	 * 下载回调接口
	 * 
	 */
	public interface DownloadCallback {
		/**
		 * @param id
		 *            下载任务ID
		 * @param state
		 *            状态
		 * @param value
		 *            进度
		 * @param reserve
		 *            错误码，状态为5时有效，否则为0
		 */
		void callback(long id, int state, double value, long reserve);

		/**
		 * @param id
		 *            下载任务ID
		 * @param url
		 *            下载url
		 * @param path
		 *            文件保存路径
		 * @param isCache
		 *            是否缓存
		 */
		void startCallback(long id, String url, String path, int isCache);
	}

	private static final int LOG_LEVEL_TRACE = 0;
	private static final int LOG_LEVEL_DEBUG = 10000;
	private static final int LOG_LEVEL_WARNING = 30000;
	private static final int LOG_LEVEL_ERROR = 40000;

	private static ZenraliaDownloader instance = null;
	private static HashSet<DownloadCallback> callbacks;
	private static HashSet<Long> ids ;
	private static int level = LOG_LEVEL_TRACE;
	private static boolean isLogcat = true;
	private static final String TAG = "ZenraliaDownloader";

	static {
		fixHelper.fixfunc(new int[]{4026, 4027, 4028, 4029, 4030, 4031, 4032, 4033, 4034, 4035, 4036, 4037, 4038,
				4039, 4040, 4041});
		System.loadLibrary("mdklog");
		System.loadLibrary("mdkdownloader");
	}

	public static ZenraliaDownloader getInstance() {
		if (instance == null) {
			instance = new ZenraliaDownloader();
			ids = new HashSet<Long>();
		}
		return instance;
	}

	private static void callback(long id, int state, double value) {
		if (state != 2) {
			logTrace(TAG, "id=" + id + ",status=" + state + ",progress="
					+ value);
		}
		// 以下状态的任务已结束或中断，不再跟踪其id
		switch (state) {
		case 3:
		case 6:
		case 4:
		case 5:
		case 7:
			ids.remove(id);
			break;

		default:
			break;
		}

		if (callbacks != null && !callbacks.isEmpty()) {

			for (DownloadCallback l : callbacks) {
				if (state == 5) // 出错，附带最近的错误码
				{
					long errorCode = JobGetLastErrorCode(id);
					logError(TAG, "ERROR code=" + errorCode + ",id=" + id
							+ ",status=" + state + ",progress=" + value);
					l.callback(id, state, value, errorCode);
				} else {

					l.callback(id, state, value, 0);
				}
			}
		}
	}

	private static void Log(int level, String logs, String str) {
		if (ZenraliaDownloader.level <= level) {
			StackTraceElement[] elements = Thread.currentThread()
					.getStackTrace();
			String temp = "From java--- " + logs + " ["
					+ elements[4].getMethodName() + "] "+ str;
			if (ZenraliaDownloader.isLogcat || level > LOG_LEVEL_WARNING) {
				Log.i(logs, elements[4].getMethodName() + " " + str);
			}
			Log(level, temp, elements[4].getFileName(),
					elements[4].getLineNumber());
		}
	}

	/**
	 * Error Log
	 * 
	 * @param logs
	 *            Tag
	 * @param str
	 *            Message
	 */
	public static void logError(String logs, String str) {
		Log(LOG_LEVEL_ERROR, logs, str);
	}

	/**
	 * Warning Log
	 * 
	 * @param logs
	 *            Tag
	 * @param str
	 *            Message
	 */
	public static void logWarning(String logs, String str) {
		Log(LOG_LEVEL_WARNING, logs, str);
	}

	/**
	 * Debug Log
	 * 
	 * @param logs
	 *            Tag
	 * @param str
	 *            Message
	 */
	public static void logDebug(String logs, String str) {
		Log(LOG_LEVEL_DEBUG, logs, str);
	}

	/**
	 * Trace Log
	 * 
	 * @param logs
	 *            Tag
	 * @param str
	 *            Message
	 */
	public static void logTrace(String logs, String str) {
		Log(LOG_LEVEL_TRACE, logs, str);
	}

	public static native long JobGetLastErrorCode(long id);

	private static native boolean Log(int level, String str, String filename,
			int lineno);

	private static native void CleanCache(int debutLevel);

	private static native boolean Init(long minFreeSpace, long cacheSize,
			long timeout, long maxCount, int level, String path);

	private static native void JobPause(long id);

	private static native void JobResume(long id);

	private static native int JobGetStatus(long id);

	private static native int JobStart(String code, String Url, Object o,
			int isCache);

	private static native boolean JobGetInfo(String code, String str,
			Object obj, int useTempFile);

	private static native void JobDeleteCache(long id);

	private static native void JobStop(long id);

	private static native void Destroy();

	private ZenraliaDownloader() {

	}

	/**
	 * 清空缓存
	 * 
	 */
	public native void cleanCache();

	/**
	 * 
	 * 添加下载回调
	 * 
	 * @param callback
	 */
	public native void addCallback(DownloadCallback callback);

	/**
	 * 
	 * 移除下载回调
	 * 
	 * @param callback
	 */
	public native void removeCallback(DownloadCallback callback);

	/**
	 * 
	 * 移除所有回调
	 * 
	 */
	public native void removeAllCallback();

	/**
	 * 初始化
	 * 
	 * @param minFreeSzie
	 *            最小闲置空间
	 * @param cacheSize
	 *            缓存大小
	 * @param maxSpeed
	 *            网络速度
	 * @param maxCount
	 *            最大数量
	 * @param level
	 *            日志等级
	 * @param path
	 *            日志路径
	 */
	public native boolean init(long minFreeSzie, long cacheSize, long maxSpeed,
			long maxCount, int level, String path);

	/**
	 * 查询下载信息
	 */
	public native NativeCallbackInfo query(String url, String savePath, int type);

	/**
	 * 创建下载进程
	 */
	public native void start(String url, String savePath, int type);

	/**
	 * 获得下载状态
	 * 
	 * @param id
	 */
	public native int getStatus(long id);

	/**
	 * 暂停指定id的任务
	 * 
	 * @param id
	 */
	public native void pause(long id);

	/**
	 * 结束指定id的任务
	 * 
	 * @param id
	 */
	private native void stop(long id);

	/**
	 * 恢复指定的id的任务
	 * 
	 * @param id
	 */
	private native void resume(long id);

	private native void startCallback(long id, String url, String path, int isCache);

	/**
	 * 结束所有的任务
	 * 
	 */
	private native void stopAll();

	/**
	 * 删除指定id的任务
	 * 
	 * @param id
	 */
	public native void delete(long id);

	/**
	 * 销毁下载模块
	 */
	public native void destroy();
}
