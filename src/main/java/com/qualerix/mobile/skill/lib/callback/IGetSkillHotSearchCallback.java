/*
 * onSucceed gets the hot search reply as unparsed text, so the receiver must parse it.
 */
package com.qualerix.mobile.skill.lib.callback;


/** Result of the request for the hot search words (JSON text). */
public interface IGetSkillHotSearchCallback {
    void onSucceed(String data);

    void onFailed(String errorCode, String errorMsg);
}
