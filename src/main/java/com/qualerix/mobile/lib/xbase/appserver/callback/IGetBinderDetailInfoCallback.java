/*
 * Receives one device type's guide. It may be null when no source has it.
 */
package com.qualerix.mobile.lib.xbase.appserver.callback;

import com.qualerix.mobile.lib.xbase.appserver.bean.BinderDetailInfoBean;

/** The binding guide of one speaker type. */
public interface IGetBinderDetailInfoCallback {
    void onBinderDetailInfoList(BinderDetailInfoBean info);
}
