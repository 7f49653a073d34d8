/*
 * Passes an unlock id and a numeric password id, along with the token from getToken() and an Info
 * callback, to the inherited deleteUnlockPassword call made in perform. setCallback must come
 * first, or null is passed.
 */
package com.cynonex.weiju.command.passwords;

import android.content.Context;

import com.cynonex.weiju.api.WeijuApiCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.Info;

public class DeleteUnlockPasswordCommand extends WeijuApiCommand {
	private String unlockId;
	private int passwordId;
	private InfoCallback<Info> callback;

	public DeleteUnlockPasswordCommand(Context context, String unlockId,
			int passwordId) {
		super(context);
		this.unlockId = unlockId;
		this.passwordId = passwordId;
	}

	@Override
	protected void perform() {
		deleteUnlockPassword(context, getToken(), unlockId, passwordId,
				callback);
	}

	public void setCallback(InfoCallback<Info> callback) {
		this.callback = callback;
	}
}
