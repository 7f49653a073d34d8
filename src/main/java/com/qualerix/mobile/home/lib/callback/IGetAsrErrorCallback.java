/*
 * Answers create and find requests; RKHomeManager turns a null bean into onFailed before it
 * arrives here.
 */
package com.qualerix.mobile.home.lib.callback;

import com.qualerix.mobile.lib.entity.bean.home.AsrErrorCorrectBean;

/** One speech recognition correction. */
public interface IGetAsrErrorCallback {
    void onSucceed(AsrErrorCorrectBean bean);

    void onFailed(String errorCode, String errorMsg);
}
