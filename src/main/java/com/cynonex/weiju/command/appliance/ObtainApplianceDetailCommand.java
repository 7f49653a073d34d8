/*
 * Requests the status of one appliance: perform passes the id and index fixed in the constructor,
 * with the context and getToken(), to the inherited getApplianceStatus.
 */
package com.cynonex.weiju.command.appliance;

import android.content.Context;

import com.cynonex.weiju.api.WeijuApiCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.appliance.ApplianceStatusInfo;

/**
 * 获取家电详情
 *
 */
public class ObtainApplianceDetailCommand extends WeijuApiCommand {

	private String applianceId;
	private int applianceIndex;
	private InfoCallback<ApplianceStatusInfo> callback;
	
	public ObtainApplianceDetailCommand(Context context, String appliance_id, int applianceIndex) {
		super(context);
		
		this.applianceId = appliance_id;
		this.applianceIndex = applianceIndex;
	}
	
	@Override
	protected void perform() {
		getApplianceStatus(context, getToken(), applianceId, applianceIndex, callback);
	}

	/**
	 * Call this before perform, since perform hands over whatever callback is stored at that
	 * moment, which is null if none was set.
	 */
	public void setCallback(InfoCallback<ApplianceStatusInfo> callback) {
		this.callback = callback;
	}
}
