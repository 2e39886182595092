/*
 * Mutable serializable bean of seven string fields, each with a plain getter and setter. No value
 * is validated or converted, so any field may be null, including mScore, which is kept as text
 * rather than a number.
 */
package com.lorririx.smart.domain;

import java.io.Serializable;

public class GuessULoveDramaItem implements Serializable,Cloneable{
	/**
	 * The fixed serialVersionUID lets stored copies still deserialize after compatible field
	 * changes.
	 */
	private static final long serialVersionUID = 1L;
	private String mRelatedId;
	private String mUr;
	private String mTitle;
	private String mCoverUrl;
	private String mChannelType;
	private String mStyleName;
	private String mScore;
	public String getRelatedId() {
		return mRelatedId;
	}
	public void setRelatedId(String mRelatedId) {
		this.mRelatedId = mRelatedId;
	}
	public String getUr() {
		return mUr;
	}
	public void setUr(String mUr) {
		this.mUr = mUr;
	}
	public String getTitle() {
		return mTitle;
	}
	public void setTitle(String mTitle) {
		this.mTitle = mTitle;
	}
	public String getCoverUrl() {
		return mCoverUrl;
	}
	public void setCoverUrl(String mCoverUrl) {
		this.mCoverUrl = mCoverUrl;
	}
	public String getChannelType() {
		return mChannelType;
	}
	public void setChannelType(String mChannelType) {
		this.mChannelType = mChannelType;
	}
	public String getStyleName() {
		return mStyleName;
	}
	public void setStyleName(String mStyleName) {
		this.mStyleName = mStyleName;
	}
	public String getScore() {
		return mScore;
	}
	public void setScore(String mScore) {
		this.mScore = mScore;
	}
	
}
