/*
 * Delivers contacts info as a Gson JsonObject on success, or an error code and message on failure.
 */
package com.qualerix.mobile.lib.xbase.device.callback;

import com.google.gson.JsonObject;

public interface IContactsDataCallback {

    void onSucceed(JsonObject contactsInfo);

    void onFailed(String errorCode, String errorMsg);

}
