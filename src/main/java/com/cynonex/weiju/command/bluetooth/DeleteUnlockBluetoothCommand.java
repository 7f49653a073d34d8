/*
 * Removes the unlock key of one device by passing its id, the context and getToken() to the
 * inherited deleteUnlockBluetooth, which answers through the callback set by setCallback.
 */
package com.cynonex.weiju.command.bluetooth;

import android.content.Context;

import com.cynonex.weiju.api.WeijuApiCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.Info;

/**
 * 删除一个开锁密钥
 *
 */
public class DeleteUnlockBluetoothCommand extends WeijuApiCommand {

	private String deviceId;
	private InfoCallback<Info> callback;
	
	public DeleteUnlockBluetoothCommand(Context context, String deviceId) {
		super(context);
		
		this.deviceId = deviceId;
	}
	
	@Override
	protected void perform() {
		deleteUnlockBluetooth(context, getToken(), deviceId, callback);
	}

	public void setCallback(InfoCallback<Info> callback) {
		this.callback = callback;
	}
}
