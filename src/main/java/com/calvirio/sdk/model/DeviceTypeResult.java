/*
 * A device type list response: Gson reads the JSON array rs into DeviceType entries.
 */
package com.calvirio.sdk.model;

import com.google.gson.annotations.Expose;

import java.util.List;

public class DeviceTypeResult extends BaseResult {
	@Expose
	private List<DeviceType> rs;

	public List<DeviceType> getRs() {
		return rs;
	}
}
