/*
 * Gathers an unlock id and a type, plus optional count, remark and validity times, then forwards
 * them in perform with the token from getToken() to the inherited createUnlockQrcode call. Its
 * result goes to an UnlockQrcodeInfo callback. Any optional value left unset is sent as 0 or null.
 */
package com.cynonex.weiju.command.qrcode;

import android.content.Context;

import com.cynonex.weiju.api.WeijuApiCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.qrcode.UnlockQrcodeInfo;

public class CreateUnlockQrcodeCommand extends WeijuApiCommand {
	private String unlockId;
	private long effectTime;
	private long expiredTime;
	private int count;
	private int type;
	private String remark=null;
	private InfoCallback<UnlockQrcodeInfo> callback;

	public CreateUnlockQrcodeCommand(Context context, String unlockId,int type) {
		super(context);
		this.unlockId = unlockId;
		this.type=type;
	}

	@Override
	protected void perform() {
		// The argument order is count, type, remark, then effectTime and expiredTime, which
		// differs from the password command's order.
		createUnlockQrcode(context, getToken(), unlockId, count,type, remark, effectTime,
				expiredTime, callback);
		
	}

	public void setCallback(InfoCallback<UnlockQrcodeInfo> callback) {
		this.callback = callback;
	}
	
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
	/**
	 * Overwrites the type given to the constructor, so the last value set before perform is the
	 * one sent.
	 */
	public void setType(int type) {
		this.type = type;
	}


}
