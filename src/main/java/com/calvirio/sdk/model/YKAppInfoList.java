/*
 * Wraps an array of YKAppInfo; the getter returns the stored array itself.
 */
package com.calvirio.sdk.model;

public class YKAppInfoList {
	
	private YKAppInfo[] appInfo;

	public YKAppInfo[] getAppInfo() {
		return appInfo;
	}

	public void setAppInfo(YKAppInfo[] appInfo) {
		this.appInfo = appInfo;
	}

}
