/*
 * Serializable holder for p2p playback state: the qstp playback URL, the task path for cached
 * video, two storage sizes and a cache type. The fields start as empty strings, 0 and 1, so
 * getters never return null unless a setter stores null.
 */
package com.lorririx.smart.domain;

import java.io.Serializable;

public class P2pInfo implements Serializable {
	
	
	/**
	 * Public constants shared with callers; nothing in this class reads them.
	 */
	public static final String P2P_PLAY_SERVER_PATH = "qstp://";
	public static final String P2P_VIDEO_PATH = "/sdcard";
	private static final long serialVersionUID = 1L;
	
	/**
	 * qstp地址，本地播放的地址
	 * */
	private String qstpUrl = "";
	/**
	 * p2p 获取缓存数据 视频储存位置
	 * */
	private String p2pTaskPath = "";
	/**
	 * 存储卡的可用容量
	 * */
	private double availableSize = 0; 
	/**
	 * 内存卡的未用容量
	 * */
	private double memUnusedSize = 0;
	
	/**
	 * 用户缓存类型
	 * */
	private int usr_cache_type = 1;

	public String getQstpUrl() {
		return qstpUrl;
	}

	public void setQstpUrl(String qstpUrl) {
		this.qstpUrl = qstpUrl;
	}

	public String getP2pTaskPath() {
		return p2pTaskPath;
	}

	public void setP2pTaskPath(String p2pTaskPath) {
		this.p2pTaskPath = p2pTaskPath;
	}

	public double getAvailableSize() {
		return availableSize;
	}

	public void setAvailableSize(double availableSize) {
		this.availableSize = availableSize;
	}

	public double getMemUnusedSize() {
		return memUnusedSize;
	}

	public void setMemUnusedSize(double memUnusedSize) {
		this.memUnusedSize = memUnusedSize;
	}
	
	public int getUsr_cache_type() {
		return usr_cache_type;
	}

	public void setUsr_cache_type(int usr_cache_type) {
		this.usr_cache_type = usr_cache_type;
	}

	/**
	 * Exposes the serialization id as a static value; it is fixed at 1.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	/**
	 * Lists all five instance fields for logging.
	 */
	@Override
	public String toString() {
		return "P2pInfo [qstpUrl=" + qstpUrl + ", p2pTaskPath=" + p2pTaskPath
				+ ", availableSize=" + availableSize + ", memUnusedSize="
				+ memUnusedSize + ", usr_cache_type=" + usr_cache_type + "]";
	}

	
}
