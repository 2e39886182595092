/*
 * Two shared string keys; interface fields are implicitly public, static and final.
 */
package com.jalvarix.sdk.dao;

public interface GlobIntentkey {
	String LOCALFROM = "localfrom";
	String notifyIntent = "fromNotify";
}
