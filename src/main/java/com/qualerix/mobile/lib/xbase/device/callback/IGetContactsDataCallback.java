/*
 * Delivers contacts as a list of ContactBean on success, or an error code and message on failure.
 */
package com.qualerix.mobile.lib.xbase.device.callback;

import com.qualerix.mobile.lib.entity.bean.settings.ContactBean;

import java.util.List;

public interface IGetContactsDataCallback {

    void onSucceed(List<ContactBean> contacts);

    void onFailed(String errorCode, String errorMsg);

}
