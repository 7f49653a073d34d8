/*
 * Holds one set of app and product settings: product secret, app id, app secret, product key and
 * product type, all strings with plain accessors. YKAppInfoList carries an array of these. No
 * field has a Gson annotation, so a Gson instance that requires Expose would skip them all.
 */
package com.calvirio.sdk.model;

public class YKAppInfo {
	
	private String giz_product_secret;
	private String giz_appid;
	private String giz_app_secret;
	private String giz_product_key;
	/**
	 * A string here, unlike the integer ids in DeviceType.
	 */
	private String giz_product_type;
	
	public String getGiz_product_secret() {
		return giz_product_secret;
	}
	public void setGiz_product_secret(String giz_product_secret) {
		this.giz_product_secret = giz_product_secret;
	}
	public String getGiz_appid() {
		return giz_appid;
	}
	public void setGiz_appid(String giz_appid) {
		this.giz_appid = giz_appid;
	}
	public String getGiz_app_secret() {
		return giz_app_secret;
	}
	public void setGiz_app_secret(String giz_app_secret) {
		this.giz_app_secret = giz_app_secret;
	}
	public String getGiz_product_key() {
		return giz_product_key;
	}
	public void setGiz_product_key(String giz_product_key) {
		this.giz_product_key = giz_product_key;
	}
	public String getGiz_product_type() {
		return giz_product_type;
	}
	public void setGiz_product_type(String giz_product_type) {
		this.giz_product_type = giz_product_type;
	}

}
