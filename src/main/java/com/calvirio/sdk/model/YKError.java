/*
 * YkanIRInterfaceImpl passes these to onFail carrying a server code, an HTTP status or
 * ERROR_NETWORK. The no-argument constructor and the setters also allow bean-style filling.
 */
package com.calvirio.sdk.model;

/**
 * An IR cloud failure: its code and message.
 */
public class YKError {
	private int code;
	private String error;

	public YKError() {
	}

	public YKError(int code, String error) {
		this.code = code;
		this.error = error;
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getError() {
		return error;
	}

	public void setError(String error) {
		this.error = error;
	}

	@Override
	public String toString() {
		return "YKError [code=" + code + ", error=" + error + "]";
	}
}
