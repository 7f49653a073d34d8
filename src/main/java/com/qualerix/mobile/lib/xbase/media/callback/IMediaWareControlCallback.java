/*
 * Delivers MediaWareControlData on success, or an error code and message on failure, through its
 * two methods.
 */
package com.qualerix.mobile.lib.xbase.media.callback;

import com.qualerix.mobile.lib.entity.bean.media.middleware.MediaWareControlData;

public interface IMediaWareControlCallback {
	void onSucceed(MediaWareControlData data);

	void onFailed(String errorCode , String errorMsg);
}
