/*
 * Extends BaseResult with one string, next_cmp_key, which carries no Expose annotation.
 */
package com.calvirio.sdk.model;

public class OneKeyMatchKey  extends BaseResult{

	private String next_cmp_key;

	public String getNext_cmp_key() {
		return next_cmp_key;
	}

	public void setNext_cmp_key(String next_cmp_key) {
		this.next_cmp_key = next_cmp_key;
	}
	
}
