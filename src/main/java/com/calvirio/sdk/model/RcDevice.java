/*
 * Remote-control record fields that Gson fills from a JSON object. @SerializedName maps the
 * snake_case keys t_id, be_rmodel and order_no onto camelCase fields, and the other fields match
 * by name. Being a BaseResult, a record can be passed to YKanHttpListener.onSuccess. Fields
 * without getters are protected, so only subclasses and this package can read them.
 */
package com.calvirio.sdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The fields every remote control record shares.
 */
public class RcDevice extends BaseResult {
	@Expose
	protected String rid;
	@Expose
	protected String name;
	@Expose
	@SerializedName("t_id")
	protected int tId;
	@Expose
	@SerializedName("be_rmodel")
	protected String beRmodel;
	@Expose
	protected String rmodel;
	@Expose
	protected String rdesc;
	@Expose
	@SerializedName("order_no")
	protected String orderNo;
	@Expose
	protected int zip;
	@Expose
	protected int version;
	@Expose
	protected int codeset;
	@Expose
	protected String one;
	@Expose
	protected String zero;

	public String getRid() {
		return rid;
	}

	public void setRid(String rid) {
		this.rid = rid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getVersion() {
		return version;
	}

	public int gettId() {
		return tId;
	}

	public void settId(int tId) {
		this.tId = tId;
	}

	public String getRmodel() {
		return rmodel;
	}
}
