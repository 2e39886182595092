/*
 * Holds the data of one sub item as a plain serializable bean. Each field is read and written only
 * through its own getter and setter, with no checks, no derived values and no links between
 * fields, so callers own every value and the order in which they set them.
 */
package com.lorririx.smart.domain;

import java.io.Serializable;

public class SubItem implements Serializable {
	/**
	 * Kept fixed so that serialized instances can still be read after compatible field changes;
	 * changing it makes objects serialized earlier fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	
	private int no;
	private double subDuration;
	private double totalDuration;
	private String subUri;
	private double size;
	private int currentSegPosition;
	private String mParent;
	private String mPath;
	private String mName;
	private long uuid;
	private long mDownloadedSize;
	private long timestamp;
	private int mStatus;
	private String albumSeqId;
	/** 下载后的播放时间**/
	private int playTime;
	 
	/**
	 * Numeric fields start at 0 and the String fields at null until their setters are called.
	 */
	public SubItem() {
		
	}
	
	/**
	 * The int size is widened into the double field, so 1024 is stored as 1024.0; every field not
	 * passed in keeps its default.
	 */
	public SubItem(int no, String subUri, int size) {
		this.no = no;
		this.subUri = subUri;
		this.size = size;
	}
	
	public int getCurrentSegPosition() {
		return currentSegPosition;
	}
	public void setCurrentSegPosition(int currentSegPosition) {
		this.currentSegPosition = currentSegPosition;
	}
	
	public String getParent() {
		return mParent;
	}

	public void setParent(String parent) {
		this.mParent = parent;
	}

	public String getPath() {
		return mPath;
	}

	public void setPath(String path) {
		this.mPath = path;
	}

	public String getName() {
		return mName;
	}

	public void setName(String name) {
		this.mName = name;
	}
	
	public long getUuid() {
		return uuid;
	}

	public void setUuid(long uuid) {
		this.uuid = uuid;
	}

	public void setDownloadedSize(long downloadedSize) {
		this.mDownloadedSize = downloadedSize;
	}

	public long getDownloadedSize() {
		return mDownloadedSize;
	}

	public double getSubDuration() {
		return subDuration;
	}
	public void setSubDuration(double duration) {
		this.subDuration = duration;
	}
	public double getTotalDuration() {
		return totalDuration;
	}
	public void setTotalDuration(double totalDuration) {
		this.totalDuration = totalDuration;
	}
	public double getSize() {
		return size;
	}
	/**
	 * Size is a double while the downloaded size is a long, and nothing here converts or compares
	 * the two.
	 */
	public void setSize(double size) {
		this.size = size;
	}
	public int getNo() {
		return no;
	}
	public void setNo(int no) {
		this.no = no;
	}
	public String getSubUri() {
		return subUri;
	}
	public void setSubUri(String subUri) {
		this.subUri = subUri;
	}
	
	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
	
	public int getStatus() {
		return mStatus;
	}

	public void setStatus(int status) {
		this.mStatus = status;
	}
	
	public String getAlbumSeqId() {
		return this.albumSeqId;
	}
	public void setAlbumSeqId(String albumSeqId) {
		this.albumSeqId = albumSeqId;
	}
	
	public int getPlayTime() {
		return playTime;
	}
	
	public void setPlayTime(int playTime) {
		this.playTime = playTime;
	}

	/**
	 * Only no, subDuration, totalDuration, subUri, size and playTime are printed; path, name,
	 * uuid, status and the other fields are left out, and a null subUri prints as null.
	 */
	@Override
	public String toString() {
		return "SubItem [no=" + no + ", subDuration=" + subDuration
				+ ", totalDuration=" + totalDuration + ", subUri=" + subUri
				+ ", size=" + size + ", playTime=" + playTime + "]";
	}

	
	
}
