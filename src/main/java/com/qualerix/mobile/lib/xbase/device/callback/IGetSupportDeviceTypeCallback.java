/*
 * Delivers supported device types as a list of strings on success, or an error code and message on
 * failure.
 */
package com.qualerix.mobile.lib.xbase.device.callback;

import java.util.List;

public interface IGetSupportDeviceTypeCallback {

    void onGetSupportDeviceTypeSucceed(List<String> deviceTypes);

    void onGetSupportDeviceTypeFailed(String errorCode, String errorMsg);

}
