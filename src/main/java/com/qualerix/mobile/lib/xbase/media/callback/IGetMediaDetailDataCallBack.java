/*
 * Delivers MediaDetailV3Data on success, or an error code and message on failure, through its two
 * methods.
 */
package com.qualerix.mobile.lib.xbase.media.callback;

import com.qualerix.mobile.lib.entity.bean.media.cloud.data.MediaDetailV3Data;

public interface IGetMediaDetailDataCallBack {

	void onSucceed(MediaDetailV3Data data);

	void onFailed(String errorCode,String errorMsg);

}
