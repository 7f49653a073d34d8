/*
 * Requests a page of appliances for one owner: setters fill in paging and type, and perform passes
 * them with the context and getToken() to the inherited getAppliances, which answers through the
 * callback.
 */
package com.cynonex.weiju.command.appliance;

import android.content.Context;

import com.cynonex.weiju.api.WeijuApiCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.appliance.ApplianceInfoList;

/**
 * 获取家电列表
 *
 */
public class ObtainApplianceListCommand extends WeijuApiCommand {

	private String ownerId;
	/**
	 * page and size stay 0 and type stays null unless their setters run before perform.
	 */
	private int page;
	private int size;
	private String type;
	private InfoCallback<ApplianceInfoList> callback;
	
	public ObtainApplianceListCommand(Context context, String ownerId) {
		super(context);
		
		this.ownerId = ownerId;
	}
	
	@Override
	protected void perform() {
		getAppliances(context, getToken(), ownerId, page, size, type, callback);
	}

	public void setCallback(InfoCallback<ApplianceInfoList> callback) {
		this.callback = callback;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public void setType(String type) {
		this.type = type;
	}
}
