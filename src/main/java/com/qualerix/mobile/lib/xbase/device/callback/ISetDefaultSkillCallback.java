/*
 * Reports whether setting a default skill succeeded, or failed with an error code and message.
 */
package com.qualerix.mobile.lib.xbase.device.callback;

public interface ISetDefaultSkillCallback {

    void onSetDomainInfoSuccess();

    void onSetDomainInfoFailed(String errorCode, String errorMsg);
}
