/*
 * Passes an unlock id and a password id, with the token from getToken(), to the inherited
 * getUnlockPassword call in perform. The result is meant for an UnlockPasswordInfo callback, which
 * is null unless setCallback ran before perform.
 */
package com.cynonex.weiju.command.passwords;

import android.content.Context;

import com.cynonex.weiju.api.WeijuApiCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.passwords.UnlockPasswordInfo;

public class ObtainUnlockPasswordDetailCommand extends WeijuApiCommand {
	private String unlockId;
	private int passwordId;
	private InfoCallback<UnlockPasswordInfo> callback;

	public ObtainUnlockPasswordDetailCommand(Context context, String unlockId,
			int passwordId) {
		super(context);
		this.unlockId = unlockId;
		this.passwordId = passwordId;
	}

	@Override
	protected void perform() {
		getUnlockPassword(context, getToken(), unlockId, passwordId, callback);
	}

	public void setCallback(InfoCallback<UnlockPasswordInfo> callback) {
		this.callback = callback;
	}

}
