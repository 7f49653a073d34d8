/*
 * Read-only: no setter or constructor sets id, time or command, so only reflection can fill them.
 */
package com.calvirio.sdk.model;

/**
 * A timed command kept on the device.
 */
public class Scheduler {
	private int id;
	private long time;
	private String command;

	public int getId() {
		return id;
	}

	public long getTime() {
		return time;
	}

	public String getCommand() {
		return command;
	}
}
