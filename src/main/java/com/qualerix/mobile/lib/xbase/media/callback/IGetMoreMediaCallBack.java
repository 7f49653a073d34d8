/*
 * Delivers a list of InternalAppBean entries on success, or an error code and message when it
 * fails.
 */
package com.qualerix.mobile.lib.xbase.media.callback;

import com.qualerix.mobile.lib.xbase.appserver.bean.InternalAppBean;

import java.util.List;

public interface IGetMoreMediaCallBack {

	void onSucceed(List<InternalAppBean> internalAppBeanList);

	void onFailed(String errorCode,String errorMsg);
}
