/*
 * Callback pair that delivers a GetVoiceAccountInfoListResponse on success, or an error code and
 * message when fetching the voice account info list fails.
 */
package com.qualerix.mobile.lib.xbase.account.callback;

import com.qualerix.mobile.lib.entity.bean.account.GetVoiceAccountInfoListResponse;

public interface IGetVoiceAccountInfoListCallback {

  void onGetSucceed(GetVoiceAccountInfoListResponse response);

  void onGetFailed(String code, String msg);

}
