/*
 * Holds one command key string, set at construction and readable or replaceable through public
 * accessors.
 */
package com.calvirio.sdk.model;

public class Attrs {
	
	//key是将要操作的指令
	public String cmd_key;
	
	public Attrs(String cmd_key){
		this.cmd_key = cmd_key;
	}

	public String getCmd_key() {
		return cmd_key;
	}

	public void setCmd_key(String cmd_key) {
		this.cmd_key = cmd_key;
	}

}
