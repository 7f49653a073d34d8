/*
 * Receives the brief list of bindable device types. The handler never signals a failure here.
 */
package com.qualerix.mobile.lib.xbase.appserver.callback;

import com.qualerix.mobile.lib.xbase.appserver.bean.BinderBriefInfoBean;

import java.util.List;

/** The bindable speaker types (brief info). */
public interface IGetBinderBriefInfoCallback {
    void onBinderBriefInfoList(List<BinderBriefInfoBean> list);
}
