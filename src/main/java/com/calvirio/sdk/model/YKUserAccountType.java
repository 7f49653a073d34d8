/*
 * Lists three account kinds: normal, phone-number and email users.
 */
package com.calvirio.sdk.model;

public enum YKUserAccountType {
	/**
	 * 普通用户
	 */
	YKUserNormal,
	/**
	 * 手机号码用户
	 */
	YKUserPhone,
	/**
	 * email用户
	 */
	YKUserEmail
	
}
