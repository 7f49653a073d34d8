/*
 * Asks for a new Bluetooth unlock key for one device: perform passes the device id, the count and
 * the effect and expiry times, with the context and getToken(), to the inherited
 * createUnlockBluetooth.
 */
package com.cynonex.weiju.command.bluetooth;

import android.content.Context;

import com.cynonex.weiju.api.WeijuApiCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.bluetooth.CreateUnlockBluetoothInfo;

/**
 * 创建一个蓝牙开锁密钥
 *
 */
public class CreateUnlockBluetoothCommand extends WeijuApiCommand {

	private String deviceId;
	/**
	 * The count and both times default to 0 and are read only when perform runs, so their setters
	 * must be called first.
	 */
	private int count;
	private long effectTime;
	private long expiredTime;
	private InfoCallback<CreateUnlockBluetoothInfo> callback;
	
	public CreateUnlockBluetoothCommand(Context context, String deviceId) {
		super(context);
		
		this.deviceId = deviceId;
	}
	
	@Override
	protected void perform() {
		createUnlockBluetooth(context, getToken(), deviceId, count, effectTime, expiredTime, callback);
	}

	public void setCallback(InfoCallback<CreateUnlockBluetoothInfo> callback) {
		this.callback = callback;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setEffect_time(long effectTime) {
		this.effectTime = effectTime;
	}

	public void setExpired_time(long expiredTime) {
		this.expiredTime = expiredTime;
	}
}
