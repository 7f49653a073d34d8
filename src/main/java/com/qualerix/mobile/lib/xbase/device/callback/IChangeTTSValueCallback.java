/*
 * Reports whether changing a TTS value succeeded, or failed with an error code and message.
 */
package com.qualerix.mobile.lib.xbase.device.callback;

public interface IChangeTTSValueCallback {

    void onChangeTTSValueSucceed();

    void onChangeTTSValueFailed(String errorCode, String errorMsg);

}
