/*
 * Passes an apartment id, the token from getToken() and an ElevatorInfoList callback to the
 * inherited getElevators call when perform runs. The callback comes only from setCallback, so it
 * is null unless that was called first.
 */
package com.cynonex.weiju.command.elevator;

import android.content.Context;

import com.cynonex.weiju.api.WeijuApiCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.elevator.ElevatorInfoList;

public class ObtainElevatorListCommand extends WeijuApiCommand {
	private String apartmentId;
	private InfoCallback<ElevatorInfoList> callback;

	public ObtainElevatorListCommand(Context context,
			String apartmentId) {
		super(context);
		this.apartmentId = apartmentId;
	}

	@Override
	protected void perform() {
		getElevators(context, getToken(), apartmentId, callback);
	}

	public void setCallback(InfoCallback<ElevatorInfoList> callback) {
		this.callback = callback;
	}

}
