/*
 * Holds display text: a name, a match key, and a current index and total kept as strings.
 */
package com.calvirio.sdk.model;

public class ShowMsg {
	
	/**
	 * No accessor reads or writes type, so it keeps its default 0.
	 */
	private int type;
	
	private String name;
	
	private String matchKey;
	
	private String curIndex;
	
	private String total;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMatchKey() {
		return matchKey;
	}

	public void setMatchKey(String matchKey) {
		this.matchKey = matchKey;
	}

	public String getCurIndex() {
		return curIndex;
	}

	public void setCurIndex(String curIndex) {
		this.curIndex = curIndex;
	}

	public String getTotal() {
		return total;
	}

	public void setTotal(String total) {
		this.total = total;
	}

}
