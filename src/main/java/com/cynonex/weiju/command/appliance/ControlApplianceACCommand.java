/*
 * Gathers an air-conditioner control request. The constructor fixes the appliance id and type, and
 * optional setters fill in the settings. perform hands every field, with the context and
 * getToken(), to the inherited updateAcStatus, which answers through the stored callback.
 */
package com.cynonex.weiju.command.appliance;

import android.content.Context;

import com.cynonex.weiju.api.WeijuApiCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.appliance.ACStatusInfo;

/**
 * 控制空调
 *
 */
public class ControlApplianceACCommand extends WeijuApiCommand {

	private String applianceId;
	private int type;
	/**
	 * These are boxed so that each setting stays null until its setter runs, and any unset setting
	 * reaches updateAcStatus as null.
	 */
	private Integer status;
	private Integer mode;
	private Float temperature;
	private Integer direction;
	private Integer wind;
	private InfoCallback<ACStatusInfo> callback;
	
	public ControlApplianceACCommand(Context context, String applianceId, int type) {
		super(context);
		
		this.applianceId = applianceId;
		this.type = type;
	}
	
	@Override
	protected void perform() {
		updateAcStatus(context, getToken(), applianceId, type, status, mode, temperature, direction, wind, callback);
	}

	public void setCallback(InfoCallback<ACStatusInfo> callback) {
		this.callback = callback;
	}

	public void setDirection(int direction) {
		this.direction = direction;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setTemperature(float temperature) {
		this.temperature = temperature;
	}

	public void setWind(int wind) {
		this.wind = wind;
	}
}
