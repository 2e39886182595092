/*
 * Puts a singleton front end over the static MdkDownloader engine: public methods such as init,
 * start, pause, query, delete and destroy pass through private static Job* helpers to the matching
 * MdkDownloader call. A shared set of ids records tasks started here; the static callback drops an
 * id once its status becomes paused, abort, complete, error or waiting, so destroy aborts only
 * tasks still tracked. Listeners in a copy-on-write set get startCallback after each start and
 * callback on each status report. Logging is filtered by a static level that init sets and is
 * written through MdkDownloader.log. getInstance must run first, because it creates the id set.
 */
package com.cyveto.zenralia;

import android.util.Log;

import com.ali.fixHelper;
import com.cyveto.zenralia.sdk.download.entity.NativeCallbackInfo;
import com.cyveto.zenralia.sdk.download.utils.MjDownloadErrorCode;
import com.cyveto.zenralia.sdk.download.utils.MjDownloadStatus;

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

	/**
	 * Log thresholds: a message is kept when the configured level is at or below its own, so with
	 * level DEBUG (10000) a trace (0) is dropped and a warning (30000) is written.
	 */
	private static final int LOG_LEVEL_TRACE = 0;
	private static final int LOG_LEVEL_DEBUG = 10000;
	private static final int LOG_LEVEL_WARNING = 30000;
	private static final int LOG_LEVEL_ERROR = 40000;

	private static ZenraliaDownloader instance = null;
	/**
	 * Replaced as a whole by addCallback and removeCallback rather than changed in place, so a
	 * loop already walking the old set is not disturbed; null means no listeners.
	 */
	private static HashSet<DownloadCallback> callbacks;
	/**
	 * Guarded by synchronizing on the set itself; null until getInstance first runs.
	 */
	private static HashSet<Long> ids ;
	private static int level = LOG_LEVEL_TRACE;
	/**
	 * When false, only levels above WARNING, that is ERROR, still reach logcat.
	 */
	private static boolean isLogcat = true;
	/**
	 * Volatile so that isInit() on another thread sees the value written by init or destroy.
	 */
	private static volatile boolean isInit = false;
	private static final String TAG = "ZenraliaDownloader";

	static {
		fixHelper.fixfunc(new int[]{4026, 4027, 4028, 4029, 4030, 4031, 4032, 4033, 4034, 4035, 4036, 4037, 4038,
				4039, 4040, 4041});
	}

	/**
	 * The id set is created together with the instance, so it exists only after the first call
	 * here.
	 */
	public static ZenraliaDownloader getInstance() {
		if (instance == null) {
			instance = new ZenraliaDownloader();
			ids = new HashSet<Long>();
		}
		return instance;
	}

	/**
	 * DOWNLOADING reports are not traced, so progress ticks do not flood the log; every other
	 * state is traced.
	 */
	private static void callback(long id, int state, double value) {
		if (state != MjDownloadStatus.DOWNLOADING) {
			logTrace(TAG, "id=" + id + ",status=" + state + ",progress="
					+ value);
		}
		// 以下状态的任务已结束或中断，不再跟踪其id
		switch (state) {
		case MjDownloadStatus.PAUSED:
		case MjDownloadStatus.ABORT:
		case MjDownloadStatus.COMPLETE:
		case MjDownloadStatus.ERROR:
		case MjDownloadStatus.WAITING:
			synchronized (ids) {
				ids.remove(id);
			}
			break;

		default:
			break;
		}

		// For ERROR, the error code is looked up and logged once per listener; if the engine no
		// longer knows the job, the code is JOB_NOTFOUND. For other states reserve is 0.
		if (callbacks != null && !callbacks.isEmpty()) {

			for (DownloadCallback l : callbacks) {
				if (state == MjDownloadStatus.ERROR) // 出错，附带最近的错误码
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

	/**
	 * Reads method, file and line from stack frame 4, which depends on being reached through
	 * exactly one of the logError, logWarning, logDebug or logTrace wrappers.
	 */
	private static void Log(int level, String logs, String str) {
		if (ZenraliaDownloader.level <= level) {
			StackTraceElement[] elements = Thread.currentThread()
					.getStackTrace();
			String message = "From java--- " + logs + " ["
					+ elements[4].getMethodName() + "] "+ str;
			if (ZenraliaDownloader.isLogcat || level > LOG_LEVEL_WARNING) {
				Log.i(logs, elements[4].getMethodName() + " " + str);
			}
			// The message ends up in the engine log as "level file:line message".
			Log(level, message, elements[4].getFileName(),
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

	public static long JobGetLastErrorCode(long id) {
		MdkDownloader.Job j = MdkDownloader.get(id);
		return j == null ? MjDownloadErrorCode.JOB_NOTFOUND : j.error;
	}

	private static boolean Log(int level, String str, String filename,
			int lineno) {
		return MdkDownloader.log(level + " " + filename + ":" + lineno + " " + str);
	}

	private static void CleanCache(int debutLevel) {
		MdkDownloader.cleanCache();
	}

	private static boolean Init(long minFreeSpace, long cacheSize,
			long timeout, long maxCount, int level, String path) {
		return MdkDownloader.init(minFreeSpace, timeout, maxCount, path);
	}

	/**
	 * Pause and stop both halt the job; only the target state differs, PAUSED here and ABORT in
	 * JobStop.
	 */
	private static void JobPause(long id) {
		MdkDownloader.halt(id, MdkDownloader.PAUSED);
	}

	private static void JobResume(long id) {
		MdkDownloader.resume(id);
	}

	/**
	 * An id the engine does not know yields DEFAULT, not an error.
	 */
	private static int JobGetStatus(long id) {
		MdkDownloader.Job j = MdkDownloader.get(id);
		return j == null ? MdkDownloader.DEFAULT : j.status;
	}

	private static int JobStart(String url, String path, Object o,
			int isCache) {
		return MdkDownloader.start(url, path, isCache);
	}

	/**
	 * The engine fills the passed object in place, so obj must be a NativeCallbackInfo or the cast
	 * throws.
	 */
	private static boolean JobGetInfo(String url, String path,
			Object obj, int useTempFile) {
		return MdkDownloader.getInfo(url, path, (NativeCallbackInfo) obj);
	}

	private static void JobDeleteCache(long id) {
		MdkDownloader.delete(id);
	}

	private static void JobStop(long id) {
		MdkDownloader.halt(id, MdkDownloader.ABORT);
	}

	private static void Destroy() {
		MdkDownloader.destroy();
	}

	private ZenraliaDownloader() {

	}

	/**
	 * 清空缓存
	 * 
	 */
	public void cleanCache() {
		CleanCache(level);
	}

	/**
	 * 
	 * 添加下载回调
	 * 
	 * @param callback
	 */
	public void addCallback(DownloadCallback callback) {
		// copy on write: the engine's threads walk the set
		HashSet<DownloadCallback> set = callbacks == null ? new HashSet<DownloadCallback>() : new HashSet<DownloadCallback>(callbacks);
		set.add(callback);
		callbacks = set;
	}

	/**
	 * 
	 * 移除下载回调
	 * 
	 * @param callback
	 */
	public void removeCallback(DownloadCallback callback) {
		if (callbacks != null) {
			HashSet<DownloadCallback> set = new HashSet<DownloadCallback>(callbacks);
			set.remove(callback);
			callbacks = set;
		}
	}

	/**
	 * 
	 * 移除所有回调
	 * 
	 */
	public void removeAllCallback() {
		callbacks = null;
	}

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
	public boolean init(long minFreeSzie, long cacheSize, long maxSpeed,
			long maxCount, int level, String path) {
		// The new log level stays in effect even when Init returns false.
		ZenraliaDownloader.level = level;
		isInit = Init(minFreeSzie, cacheSize, maxSpeed, maxCount, level, path);
		return isInit;
	}

	/**
	 * 模块是否已初始化(init成功且未destroy)
	 */
	public boolean isInit() {
		return isInit;
	}

	/**
	 * 查询下载信息
	 */
	public NativeCallbackInfo query(String url, String savePath, int type) {
		// Returns null when the engine reports failure; otherwise the filled object.
		NativeCallbackInfo info = new NativeCallbackInfo();
		return JobGetInfo(url, savePath, info, type) ? info : null;
	}

	/**
	 * 创建下载进程
	 */
	public void start(String url, String savePath, int type) {
		// The id is tracked so destroy can abort it later; listeners then receive the same id,
		// url, path and type.
		long id = JobStart(url, savePath, null, type);
		synchronized (ids) {
			ids.add(id);
		}
		startCallback(id, url, savePath, type);
	}

	/**
	 * 获得下载状态
	 * 
	 * @param id
	 */
	public int getStatus(long id) {
		return JobGetStatus(id);
	}

	/**
	 * 暂停指定id的任务
	 * 
	 * @param id
	 */
	public void pause(long id) {
		JobPause(id);
	}

	/**
	 * 结束指定id的任务
	 * 
	 * @param id
	 */
	private void stop(long id) {
		JobStop(id);
	}

	/**
	 * 恢复指定的id的任务
	 * 
	 * @param id
	 */
	private void resume(long id) {
		JobResume(id);
	}

	private void startCallback(long id, String url, String path, int isCache) {
		// Iterates whatever set the field holds at that moment.
		if (callbacks != null) {
			for (DownloadCallback l : callbacks) {
				l.startCallback(id, url, path, isCache);
			}
		}
	}

	/**
	 * 结束所有的任务
	 * 
	 */
	private void stopAll() {
		Long[] all;
		// Copies the ids under the lock and stops them outside it, because ABORT reports remove
		// ids through callback and must not change the set being walked.
		synchronized (ids) {
			all = ids.toArray(new Long[0]);
		}
		for (Long id : all) {
			stop(id);
		}
	}

	/**
	 * 删除指定id的任务
	 * 
	 * @param id
	 */
	public void delete(long id) {
		// Also drops the id from tracking, so a later destroy will not try to stop it.
		JobDeleteCache(id);
		synchronized (ids) {
			ids.remove(id);
		}
	}

	/**
	 * 销毁下载模块
	 */
	public void destroy() {
		// Tracked tasks are aborted before the engine is destroyed, and listeners are cleared
		// last, so reports raised while halting can still reach them.
		stopAll();
		Destroy();
		isInit = false;
		removeAllCallback();
	}
}
