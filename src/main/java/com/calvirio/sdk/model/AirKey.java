/*
 * Pairs a status index with a short key name, as AirV1Command builds for each category in
 * getCurrStatus.
 */
package com.calvirio.sdk.model;

public class AirKey {

	private int index;
	private String name;

	public AirKey(int index, String name) {
		this.index = index;
		this.name = name;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}


	public String getName() {
		return name;
	}

	public String getChName() {
		String name = getName();
		// Unknown names come back unchanged; both "a" and "s0" map to the same label, and a null
		// name makes the string switch throw NullPointerException.
		switch (name) {
		case "a":
			name = "自动";
			break;
		case "d":
			name = "抽湿";
			break;
		case "w":
			name = "送风";
			break;
		case "h":
			name = "制热";
			break;
		case "r":
			name = "制冷";
			break;
		case "u0":
			name = "上下扫风关";
			break;
		case "u1":
			name = "上下扫风开";
			break;
		case "l0":
			name = "左右扫风关";
			break;
		case "l1":
			name = "左右扫风开";
			break;
		case "s0":
			name = "自动";
			break;
		case "s1":
			name = "1档";
			break;
		case "s2":
			name = "2档";
			break;
		case "s3":
			name = "3档";
			break;

		default:
			break;
		}
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

}
