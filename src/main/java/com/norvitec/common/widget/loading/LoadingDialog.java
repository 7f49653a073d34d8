/*
 * Two calls without arguments; how loading is displayed is left to each implementing screen.
 */
package com.norvitec.common.widget.loading;

/**
 * A screen that can show and hide its loading indicator; ApiObserver drives it while a request runs.
 */
public interface LoadingDialog {

    void showLoading();

    void hideLoading();
}
