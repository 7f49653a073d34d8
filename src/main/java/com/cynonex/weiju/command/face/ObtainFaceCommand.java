/*
 * Passes an unlock id, the token from getToken() and a FaceInfo callback to the inherited
 * getUnlockFace call when perform runs. Without an earlier setCallback the callback argument is
 * null.
 */
package com.cynonex.weiju.command.face;

import android.content.Context;

import com.cynonex.weiju.api.WeijuApiCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.face.FaceInfo;

public class ObtainFaceCommand extends WeijuApiCommand {
	private String unlockId;
	private InfoCallback<FaceInfo> callback;

	public ObtainFaceCommand(Context context, String unlockId) {
		super(context);
		this.unlockId = unlockId;
	}

	@Override
	protected void perform() {
		getUnlockFace(context, getToken(), unlockId, callback);

	}

	public void setCallback(InfoCallback<FaceInfo> callback) {
		this.callback = callback;
	}


}
