/*
 * Holds the same fields as CreateFaceCommand and passes them in the same order, but perform hands
 * them to the inherited saveUnlockFace call with the token from getToken(). The FaceInfo callback
 * and both times must be set before perform. An unset time stays 0, and the image list is kept by
 * reference.
 */
package com.cynonex.weiju.command.face;

import android.content.Context;

import com.cynonex.weiju.api.WeijuApiCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.face.FaceInfo;

import java.util.List;

public class UpdateFaceCommand extends WeijuApiCommand {
	private String unlockId;
	private long effectTime;
	private long expiredTime;
	private List<String> images;
	private String name = null;
	private InfoCallback<FaceInfo> callback;

	public UpdateFaceCommand(Context context, String unlockId,
			List<String> images, String name) {
		super(context);
		this.unlockId = unlockId;
		this.images = images;
		this.name = name;
	}

	@Override
	protected void perform() {
		saveUnlockFace(context, getToken(), unlockId, name, effectTime,
				expiredTime, images, callback);
	}

	public void setCallback(InfoCallback<FaceInfo> callback) {
		this.callback = callback;
	}

	/**
	 * Stores the value only, with no range check against expiredTime.
	 */
	public void setEffect_time(long effect_time) {
		this.effectTime = effect_time;
	}

	public void setExpired_time(long expired_time) {
		this.expiredTime = expired_time;
	}


}
