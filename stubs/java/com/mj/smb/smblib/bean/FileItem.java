// Stand-in for Baofeng's private SMB helper library (smblib): one entry of a server's listing.
package com.mj.smb.smblib.bean;

public class FileItem {
	public String name;
	public String path;
	public boolean isDirectory;

	public FileItem(String name, String path, boolean isDirectory) {
		this.name = name;
		this.path = path;
		this.isDirectory = isDirectory;
	}
}
