/*
 * Applies the latest launch ad reply to the helper. A reply with no image clears the saved ad.
 * Otherwise the link, show time and name are stored, and then the image download starts.
 */
package com.qualerix.mobile.lib.xbase.appserver;

import android.text.TextUtils;

import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.xbase.appserver.bean.LaunchAdBean;

/**
 * The latest launch ad: without one the saved ad is removed; otherwise its link, time and name are
 * kept and its image downloaded.
 */
final class LaunchAdInfoResponseHandler implements HttpCallback<LaunchAdBean> {

    private final LaunchAdHelper helper;

    LaunchAdInfoResponseHandler(LaunchAdHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onSucceed(LaunchAdBean data) {
        // An ad without an image URL counts as no ad, so both a null reply and an empty imageUrl
        // remove what was saved.
        if (data == null || TextUtils.isEmpty(data.getImageUrl())) {
            helper.removeSavedLaunchAdInfo();
            return;
        }
        // A null link or name is stored as an empty string, so readers of the saved values never
        // get null from here.
        helper.saveAdLinkUrl(data.getLinkUrl() == null ? "" : data.getLinkUrl());
        helper.saveAdShowTime(data.getDuration());
        helper.saveAdName(data.getName() == null ? "" : data.getName());
        // The download comes last. Its completion handler saves the image path only after the
        // other fields are already stored.
        helper.downloadLaunchAdImage(data);
    }

    @Override
    public void onFailed(String errorCode, String errorMsg) {
        Logger.e("get launch ad failed: " + errorCode + " " + errorMsg);
    }
}
