/*
 * Passes an unlock id and a qrcode id, with the token from getToken(), to the inherited
 * getUnlockQrcode call in perform. The result is meant for an UnlockQrcodeInfo callback, which is
 * null unless setCallback ran before perform.
 */
package com.cynonex.weiju.command.qrcode;

import android.content.Context;

import com.cynonex.weiju.api.WeijuApiCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.qrcode.UnlockQrcodeInfo;

public class ObtainUnlockQrcodeDetailCommand extends WeijuApiCommand {
	private String unlockId;
	private int qrcodeId;
	private InfoCallback<UnlockQrcodeInfo> callback;

	public ObtainUnlockQrcodeDetailCommand(Context context, String unlockId,
			int qrcodeId) {
		super(context);
		this.unlockId = unlockId;
		this.qrcodeId = qrcodeId;
	}

	@Override
	protected void perform() {
		getUnlockQrcode(context, getToken(), unlockId, qrcodeId, callback);
	}

	public void setCallback(InfoCallback<UnlockQrcodeInfo> callback) {
		this.callback = callback;
	}

}
