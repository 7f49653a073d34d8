/*
 * Delivers a list of SkillBean entries on success, or an error code and message when it fails.
 */
package com.qualerix.mobile.lib.xbase.media.callback;

import com.qualerix.mobile.lib.entity.bean.media.middleware.SkillBean;

import java.util.List;

public interface IMediaWareSkillListCallback {

	void onSucceed(List<SkillBean> skillBeanList);

	void onFailed(String errorCode , String errorMsg);

}
