/*
 * A brand list response: Gson reads the JSON array rs into Brand objects.
 */
package com.calvirio.sdk.model;

import com.google.gson.annotations.Expose;

import java.util.List;

public class BrandResult extends BaseResult {
	@Expose
	private List<Brand> rs;

	public List<Brand> getRs() {
		return rs;
	}
}
