/*
 * Passes an unlock id, the token from getToken() and an UnlockPasswordInfoList callback to the
 * inherited getUnlockPasswords call when perform runs. The callback comes only from setCallback,
 * so it is null until that is called.
 */
package com.cynonex.weiju.command.passwords;

import android.content.Context;

import com.cynonex.weiju.api.WeijuApiCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.passwords.UnlockPasswordInfoList;

public class ObtainUnlockPasswordListCommand extends WeijuApiCommand {
	private String unlockId;
	private InfoCallback<UnlockPasswordInfoList> callback;

	public ObtainUnlockPasswordListCommand(Context context,
			String unlockId) {
		super(context);
		this.unlockId = unlockId;
	}

	@Override
	protected void perform() {
		getUnlockPasswords(context, getToken(), unlockId, callback);
	}

	public void setCallback(InfoCallback<UnlockPasswordInfoList> callback) {
		this.callback = callback;
	}

}
