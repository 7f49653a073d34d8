/*
 * Delivers MediaSeekToData, which RKMediaCloudControl.seekTo passes on only with a non-empty
 * offset, or an error.
 */
package com.qualerix.mobile.lib.xbase.media.callback;

import com.qualerix.mobile.lib.entity.bean.media.cloud.data.MediaSeekToData;

public interface ISeekToCallback {

    void onSucceed(MediaSeekToData data);

    void onFailed(String errorCode , String errorMsg);
}
