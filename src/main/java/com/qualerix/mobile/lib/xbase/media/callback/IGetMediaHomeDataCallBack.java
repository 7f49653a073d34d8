/*
 * Delivers MediaHomeV3Data on success, or an error code and message on failure, through two
 * methods.
 */
package com.qualerix.mobile.lib.xbase.media.callback;

import com.qualerix.mobile.lib.entity.bean.media.cloud.data.MediaHomeV3Data;

public interface IGetMediaHomeDataCallBack {

	void onSucceed(MediaHomeV3Data data);

	void onFailed(String errorCode,String errorMgs);
}
