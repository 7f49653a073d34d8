/*
 * Gson fills these private fields by name from each brand entry; with no setters, instances are
 * read-only.
 */
package com.calvirio.sdk.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * A brand of a device type; common marks the brands shown first.
 */
public class Brand implements Serializable {
	private static final long serialVersionUID = 1L;
	@Expose
	private int bid;
	@Expose
	private String name;
	@Expose
	private int common;

	public int getBid() {
		return bid;
	}

	public String getName() {
		return name;
	}

	public int getCommon() {
		return common;
	}
}
