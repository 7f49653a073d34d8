/*
 * Delivers MediaSearchV3Data on success, or an error code and message on failure, through its two
 * methods.
 */
package com.qualerix.mobile.lib.xbase.media.callback;

import com.qualerix.mobile.lib.entity.bean.media.cloud.data.MediaSearchV3Data;

public interface IGetMediaSearchDataCallBack {
	void onSucceed(MediaSearchV3Data data);

	void onFailed(String errorCode , String errorMsg);
}
