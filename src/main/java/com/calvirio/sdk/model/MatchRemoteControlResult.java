/*
 * A matched remote list response: Gson reads the JSON array rs into MatchRemoteControl entries.
 */
package com.calvirio.sdk.model;

import com.google.gson.annotations.Expose;

import java.util.List;

public class MatchRemoteControlResult extends BaseResult {
	@Expose
	private List<MatchRemoteControl> rs;

	public List<MatchRemoteControl> getRs() {
		return rs;
	}
}
