/*
 * Passes an unlock id, the token from getToken() and an UnlockQrcodeInfoList callback to the
 * inherited getUnlockQrcodes call when perform runs. The callback comes only from setCallback, so
 * it is null until that is called.
 */
package com.cynonex.weiju.command.qrcode;

import android.content.Context;

import com.cynonex.weiju.api.WeijuApiCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.qrcode.UnlockQrcodeInfoList;

public class ObtainUnlockQrcodeListCommand extends WeijuApiCommand {
	private String unlockId;
	private InfoCallback<UnlockQrcodeInfoList> callback;

	public ObtainUnlockQrcodeListCommand(Context context,
			String unlockId) {
		super(context);
		this.unlockId = unlockId;
	}

	@Override
	protected void perform() {
		getUnlockQrcodes(context, getToken(), unlockId, callback);
	}

	public void setCallback(InfoCallback<UnlockQrcodeInfoList> callback) {
		this.callback = callback;
	}

}
