/*
 * Carries an elevator id and a floor to the inherited getElevatorStatus call made in perform,
 * together with the token from getToken() and a callback typed for ElevatorStatusInfo. setCallback
 * must run before perform, or a null callback field is passed.
 */
package com.cynonex.weiju.command.elevator;

import android.content.Context;

import com.cynonex.weiju.api.WeijuApiCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.elevator.ElevatorStatusInfo;

public class ObtainElevatorDetailCommand extends WeijuApiCommand {
	private String elevatorId;
	private int floor;
	private InfoCallback<ElevatorStatusInfo> callback;

	public ObtainElevatorDetailCommand(Context context, String elevatorId,int floor) {
		super(context);
		this.elevatorId = elevatorId;
		this.floor = floor;
	}

	@Override
	protected void perform() {
		getElevatorStatus(context, getToken(), elevatorId, floor, callback);
	}

	public void setCallback(InfoCallback<ElevatorStatusInfo> callback) {
		this.callback = callback;
	}
}
