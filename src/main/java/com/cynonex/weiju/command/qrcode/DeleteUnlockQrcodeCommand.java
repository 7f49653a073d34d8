/*
 * Passes an unlock id and a numeric qrcode id, with the token from getToken() and an Info
 * callback, to the inherited deleteUnlockQrcode call in perform. Unless setCallback ran first, the
 * callback argument is null.
 */
package com.cynonex.weiju.command.qrcode;

import android.content.Context;

import com.cynonex.weiju.api.WeijuApiCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.Info;

public class DeleteUnlockQrcodeCommand extends WeijuApiCommand {
	private String unlockId;
	private int qrcodeId;
	private InfoCallback<Info> callback;

	public DeleteUnlockQrcodeCommand(Context context, String unlockId,
			int qrcodeId) {
		super(context);
		this.unlockId = unlockId;
		this.qrcodeId = qrcodeId;
	}

	@Override
	protected void perform() {
		deleteUnlockQrcode(context, getToken(), unlockId, qrcodeId,
				callback);
	}

	public void setCallback(InfoCallback<Info> callback) {
		this.callback = callback;
	}


}
