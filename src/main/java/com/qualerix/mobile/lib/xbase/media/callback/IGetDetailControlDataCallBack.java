/*
 * Delivers MediaControlsData on success, or an error code and message on failure, through its two
 * methods.
 */
package com.qualerix.mobile.lib.xbase.media.callback;

import com.qualerix.mobile.lib.entity.bean.media.cloud.data.MediaControlsData;

public interface IGetDetailControlDataCallBack {

	void onSucceed(MediaControlsData data);

	void onFailed(String errorCode , String errorMsg);
}
