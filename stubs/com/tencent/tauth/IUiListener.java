// Stand-in for the Tencent QQ open SDK (com.tencent.tauth): called members only.
package com.tencent.tauth;

/** Result of a QQ operation. */
public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
