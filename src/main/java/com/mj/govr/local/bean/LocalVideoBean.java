package com.mj.govr.local.bean;

/**
 * 本地视频: name, path, size in bytes, duration in ms and resolution ("1920x1080") once the scanner read them.
 */
public class LocalVideoBean {
	public String name;
	public String path;
	public long size;
	public long duration;
	public String resolution;

	public LocalVideoBean(String name, String path, long size) {
		this.name = name;
		this.path = path;
		this.size = size;
	}
}
