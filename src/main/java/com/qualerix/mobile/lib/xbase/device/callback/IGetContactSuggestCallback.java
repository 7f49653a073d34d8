/*
 * Delivers a list of ContactSuggest entries on success, or an error code and message when the
 * request fails.
 */
package com.qualerix.mobile.lib.xbase.device.callback;

import com.qualerix.mobile.lib.entity.bean.settings.ContactSuggest;

import java.util.List;

public interface IGetContactSuggestCallback {

    void onSucceed(List<ContactSuggest> contacts);

    void onFailed(String errorCode, String errorMsg);

}
