/*
 * Delivers MediaListV3Data on success, or an error code and message on failure, through two
 * methods.
 */
package com.qualerix.mobile.lib.xbase.media.callback;

import com.qualerix.mobile.lib.entity.bean.media.cloud.data.MediaListV3Data;

public interface IGetMediaListDataCallBack {

	void onSucceed(MediaListV3Data data);

	void onFailed(String errorCode , String errorMsg);

}
