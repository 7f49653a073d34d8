/*
 * Delivers an ActiveWordBean on success, or a code and message string on failure.
 */
package com.qualerix.mobile.lib.xbase.device.callback;

import com.qualerix.mobile.lib.entity.bean.device.ActiveWordBean;

public interface IVtWordSpellCallback {

    void onSucceed(ActiveWordBean activeWord);

    void onFailed(String code, String msg);

}
