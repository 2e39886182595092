/*
 * Defines the long codes that download calls can report, from NO_ERROR (0) through URL_INVALID
 * (17), plus START_ERROR at -1, with every value distinct. Loading the class also passes a fixed
 * int array to fixHelper.fixfunc.
 */
package com.cyveto.zenralia.sdk.download.utils;

import com.ali.fixHelper;

/**
 * These are compile-time constants, so Java copies their values into any code that reads them, and
 * changing a value means recompiling those callers.
 */
public class MjDownloadErrorCode {
	/**
	 * 没有错误
	 */
	public static final long NO_ERROR = 0;
	
	/**
	 * 需要等待
	 */
	public static final long NEED_WAIT = 1;
	
	/**
	 * 任务已存在
	 */
	public static final long JOB_EXIST = 2;
	
	/**
	 * 任务不存在
	 */
	public static final long JOB_NOTFOUND = 3;
	
	/**
	 * 句柄无效
	 */
	public static final long INVALID_HANDLE = 4;
	
	/**
	 * 内存不足
	 */
	public static final long NO_MEMORY = 5;
	
	/**
	 * 空间不足
	 */
	public static final long FILE_CACHE_LACK = 6;
	
	/**
	 * 空间不足
	 */
	public static final long MEMORY_CACHE_LACK = 7;
	
	/**
	 * 文件太大
	 */
	public static final long FILE_TOO_BIG = 8;
	
	/**
	 * 打开文件错误
	 */
	public static final long OPENFILE_ERROR = 9;
	
	/**
	 * 写文件错误
	 */
	public static final long WRITEFILE_ERROR = 10;
	
	/**
	 * DB信息创建失败
	 */
	public static final long DB_INFO_CREATE_ERROR = 11;
	
	/**
	 * 网络初始化失败
	 */
	public static final long NETWORK_INIT_FAILED = 12;
	
	/**
	 * 网络错误
	 */
	public static final long NETWORK_ERROR = 13;
	
	/**
	 * 线程错误
	 */
	public static final long THREAD_ERROR = 14;
	
	/**
	 * 数据库信息查询错误
	 */
	public static final long DB_INFO_QUERY_ERROR = 15;
	
	/**
	 * 文件不存在
	 */
	public static final long FILE_NOT_EXIST = 16;
	
	/**
	 * URL无效
	 */
	public static final long URL_INVALID = 17;
	
	/**
	 * 启动错误
	 */
	public static final long START_ERROR = -1;

    static {
        // Runs once on class initialization; reading one of the constants alone does not trigger
        // it, because their values are inlined.
        fixHelper.fixfunc(new int[]{5277, 1});
    }
	
	public MjDownloadErrorCode() {
	}
}
