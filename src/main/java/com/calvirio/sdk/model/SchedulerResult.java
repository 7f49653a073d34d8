/*
 * Holds a list of Scheduler entries with an action code and a scheduler id; the ACTION constants
 * give codes 0 to 3 for query, create, update and delete.
 */
package com.calvirio.sdk.model;

import java.util.List;

public class SchedulerResult {

	public static final int ACTION_CREATE = 1;
	public static final int ACTION_DELETE = 3;
	public static final int ACTION_QUERY = 0;
	public static final int ACTION_UPDATE = 2;

	/**
	 * No field here has Expose; if Gson is set to require it, none is filled.
	 */
	private List<Scheduler> list;
	private int action;
	private int schedulerId;

	public int getAction() {
		return action;
	}

	public void setAction(int action) {
		this.action = action;
	}

	public int getSchedulerId() {
		return schedulerId;
	}

	public void setSchedulerId(int schedulerId) {
		this.schedulerId = schedulerId;
	}

	public List<Scheduler> getList() {
		return list;
	}

	public void setList(List<Scheduler> list) {
		this.list = list;
	}

}
