/*
 * Delivers a MediaEventTemplate, the type play info responses are parsed into, or an error code
 * and message.
 */
package com.qualerix.mobile.lib.xbase.media.callback;

import com.qualerix.mobile.lib.entity.bean.media.cloud.template.MediaEventTemplate;

public interface IMediaPlayInfoCallback {

    void onSucceed(MediaEventTemplate template);

    void onFailed(String errorCode , String errorMsg);
}
