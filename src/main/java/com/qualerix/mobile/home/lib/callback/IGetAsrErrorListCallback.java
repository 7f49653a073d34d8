/*
 * Delivers one page of corrections, as asked for by page and rows, or the server's error code and
 * message.
 */
package com.qualerix.mobile.home.lib.callback;

import com.qualerix.mobile.lib.entity.bean.home.AsrErrorCorrectBean;
import java.util.List;

/** A page of speech recognition corrections. */
public interface IGetAsrErrorListCallback {
    void onSucceed(List<AsrErrorCorrectBean> list);

    void onFailed(String errorCode, String errorMsg);
}
