/*
 * Extends BaseResult with a Gson-filled list of RemoteControl entries and adds nothing else.
 */
package com.calvirio.sdk.model;

import com.google.gson.annotations.Expose;

import java.util.List;

public class RemoteControlList extends BaseResult {

	@Expose
	private List<RemoteControl> list;

	public List<RemoteControl> getList() {
		return list;
	}

	public void setList(List<RemoteControl> list) {
		this.list = list;
	}

}
