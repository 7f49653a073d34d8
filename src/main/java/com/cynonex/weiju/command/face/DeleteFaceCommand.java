/*
 * Passes an unlock id, the token from getToken() and an Info callback to the inherited
 * deleteUnlockFace call when perform runs. The callback must be set through setCallback
 * beforehand, or null is passed.
 */
package com.cynonex.weiju.command.face;

import android.content.Context;

import com.cynonex.weiju.api.WeijuApiCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.Info;

public class DeleteFaceCommand extends WeijuApiCommand {
	private String unlockId;
	private InfoCallback<Info> callback;

	public DeleteFaceCommand(Context context, String unlockId) {
		super(context);
		this.unlockId = unlockId;
	}

	@Override
	protected void perform() {
		deleteUnlockFace(context, getToken(), unlockId, callback);
	}

	public void setCallback(InfoCallback<Info> callback) {
		this.callback = callback;
	}

}
