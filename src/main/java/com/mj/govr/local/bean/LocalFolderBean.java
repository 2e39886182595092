package com.mj.govr.local.bean;

/**
 * 本地视频文件夹: name, path and how many videos it holds.
 */
public class LocalFolderBean {
	public String name;
	public String path;
	public int count;

	public LocalFolderBean(String name, String path) {
		this.name = name;
		this.path = path;
	}
}
