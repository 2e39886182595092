/*
 * Names the int states of a download, from DEFAULT (0) through WAITING (7), each value distinct.
 * An int field never set reads 0, which equals DEFAULT, and loading the class passes a fixed int
 * array to fixHelper.fixfunc.
 */
package com.cyveto.zenralia.sdk.download.utils;

import com.ali.fixHelper;

public class MjDownloadStatus {
	/**
	 * 默认
	 */
	public final static int DEFAULT = 0;
	/**
	 * 连接中
	 */
	public final static int CONNECTING = 1;
	/**
	 * 正在下载
	 */
	public final static int DOWNLOADING = 2;
	/**
	 * 已暂停
	 */
	public final static int PAUSED = 3;
	/**
	 * 下载完成
	 */
	public final static int COMPLETE = 4;
	/**
	 * 下载发生错误
	 */
	public final static int ERROR = 5;
	/**
	 * 任务被终止
	 */
	public final static int ABORT = 6;
	/**
	 * 等待
	 */
	public final static int WAITING = 7;

    static {
        fixHelper.fixfunc(new int[]{3688, 1});
    }
	
	public MjDownloadStatus() {
	}
}
