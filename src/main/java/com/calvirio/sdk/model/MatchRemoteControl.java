/*
 * Extends RcDevice with a map from string keys to KeyCode, filled by Gson from the JSON key
 * "rc_command"; OneKeyResult holds a list of these.
 */
package com.calvirio.sdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class MatchRemoteControl extends RcDevice{

	@Expose
	@SerializedName("rc_command")
	private HashMap<String, KeyCode> rcCommand;

	public HashMap<String, KeyCode> getRcCommand() {
		return rcCommand;
	}

	public void setRcCommand(HashMap<String, KeyCode> rcCommand) {
		this.rcCommand = rcCommand;
	}

	/**
	 * The label reads RemoteControl, so log output cannot tell this type apart from RemoteControl.
	 */
	@Override
	public String toString() {
		return "RemoteControl [rid=" + rid + ", name=" + name + ", tId=" + tId
				+ ", beRmodel=" + beRmodel + ", rmodel=" + rmodel + ", rdesc="
				+ rdesc + ", orderNo=" + orderNo + ", zip=" + zip
				+ ", version=" + version + ", codeset=" + codeset
				+ ", rcCommand=" + rcCommand + "]";
	}
}
