/*
 * Sends new details for one appliance. The constructor fixes the id and index, and setters supply
 * type, name, position and description. perform passes all of them, with the context and
 * getToken(), to the inherited updateAppliance.
 */
package com.cynonex.weiju.command.appliance;

import android.content.Context;

import com.cynonex.weiju.api.WeijuApiCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.appliance.ApplianceInfo;

/**
 * 修改家电信息
 *
 */
public class UpdateApplianceCommand extends WeijuApiCommand {

	private String applianceId;
	private int applianceIndex;
	/**
	 * Each of these stays null unless its setter is called before perform, and in that case it is
	 * passed on as null.
	 */
	private String type;
	private String name;
	private String position;
	private String description;
	private InfoCallback<ApplianceInfo> callback;
	
	public UpdateApplianceCommand(Context context, String appliance_id, int applianceIndex) {
		super(context);
		
		this.applianceId = appliance_id;
		this.applianceIndex = applianceIndex;
	}
	
	@Override
	protected void perform() {
		updateAppliance(context, getToken(), applianceId, applianceIndex, type, name, position, description, callback);
	}

	public void setCallback(InfoCallback<ApplianceInfo> callback) {
		this.callback = callback;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public void setType(String type) {
		this.type = type;
	}
}
