/*
 * A serializable record of six strings, all set together by the constructor and each readable and
 * replaceable through its own getter and setter; no value is checked, so any may be null.
 */
package com.jalvarix.sdk.entity;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, Java derives one from the class shape, so changing fields can
 * stop stored objects from being read back.
 */
public class GlassesTypeMode implements Serializable{

	private String className; //类名
    private String releaseDate;//////发布时间
    private String display;
    private String url;
    private String key;
    private String id;
    /**
     * Because all six parameters are Strings, swapping arguments still compiles.
     */
    public GlassesTypeMode(String className, String releaseDate, String display, String url,String key,String id)
    {
        this.className = className;
        this.releaseDate = releaseDate;
        this.display = display;
        this.url = url;
        this.key = key;
        this.id = id;
    }
    
    public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getReleaseDate() {
		return releaseDate;
	}

	public void setReleaseDate(String releaseDate) {
		this.releaseDate = releaseDate;
	}

	public String getDisplay() {
		return display;
	}

	public void setDisplay(String display) {
		this.display = display;
	}

	/**
	 * The url, key and id accessors use upper-case names (getURL, getKEY, getID), not the field
	 * names.
	 */
	public String getURL() {
		return url;
	}

	public void setURL(String url) {
		this.url = url;
	}

	public String getKEY() {
		return key;
	}

	public void setKEY(String key) {
		this.key = key;
	}

	public String getID() {
		return id;
	}

	public void setID(String id) {
		this.id = id;
	}

}
