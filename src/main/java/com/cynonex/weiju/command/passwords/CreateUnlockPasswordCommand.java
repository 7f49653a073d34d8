/*
 * Gathers an unlock id plus optional validity times, a count and a remark. perform forwards them
 * with the token from getToken() to the inherited createUnlockPassword call, whose result goes to
 * an UnlockPasswordInfo callback. Each optional value must be set before perform, or it is sent as
 * 0 or null.
 */
package com.cynonex.weiju.command.passwords;

import android.content.Context;

import com.cynonex.weiju.api.WeijuApiCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.passwords.UnlockPasswordInfo;

public class CreateUnlockPasswordCommand extends WeijuApiCommand {
	private String unlockId;
	private long effectTime;
	private long expiredTime;
	private int count;
	private String remark=null;
	private InfoCallback<UnlockPasswordInfo> callback;

	public CreateUnlockPasswordCommand(Context context, String unlockId) {
		super(context);
		this.unlockId = unlockId;
	}

	@Override
	protected void perform() {
		// The order here is times, then count, then remark, unlike CreateUnlockQrcodeCommand,
		// which places count, type and remark before the times.
		createUnlockPassword(context, getToken(), unlockId, effectTime,
				expiredTime, count, remark, callback);
		
	}

	public void setCallback(InfoCallback<UnlockPasswordInfo> callback) {
		this.callback = callback;
	}
	
	/**
	 * Stored as given, so zero or negative values are not rejected here.
	 */
	public void setCount(int count) {
		this.count = count;
	}

	public void setEffect_time(long effect_time) {
		this.effectTime = effect_time;
	}

	public void setExpired_time(long expired_time) {
		this.expiredTime = expired_time;
	}
	
	public void setRemark(String remark) {
		this.remark = remark;
	}


}
