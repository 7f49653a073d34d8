/*
 * Fetches the unlock key of one device: perform passes the id, the context and getToken() to the
 * inherited getUnlockBluetooth, which answers through the stored callback, null unless setCallback
 * ran first.
 */
package com.cynonex.weiju.command.bluetooth;

import android.content.Context;

import com.cynonex.weiju.api.WeijuApiCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.bluetooth.UnlockBluetoothInfo;

/**
 * 获取一个开锁密钥
 *
 */
public class ObtainUnlockBluetoothCommand extends WeijuApiCommand {

	private String deviceId;
	private InfoCallback<UnlockBluetoothInfo> callback;
	
	public ObtainUnlockBluetoothCommand(Context context, String deviceId) {
		super(context);
		
		this.deviceId = deviceId;
	}
	
	@Override
	protected void perform() {
		getUnlockBluetooth(context, getToken(), deviceId, callback);
	}

	public void setCallback(InfoCallback<UnlockBluetoothInfo> callback) {
		this.callback = callback;
	}
}
