/*
 * Plain data holder for one Dropbox entry, filled by the listing code and shown in the list.
 */
package com.mj.govr.dropbox.bean;

import com.ali.fixHelper;

public class DropboxFolderBean {
	
	public String filename;
	
	public String filepath;

	public boolean isDirectory;
	
	public String modified;
	
	public long size;

	public boolean isVideo;

	static {
		fixHelper.fixfunc(new int[]{4049, 1});
	}

}
