/*
 * Runnable that ThirdLoginCallbackAdapter posts to the UI thread after saving the new user, so
 * that onLoginSucceed runs on that thread.
 */
package com.qualerix.mobile.lib.xbase.account;

final class ThirdLoginSucceedTask implements Runnable {
    private ThirdLoginCallbackAdapter callbackAdapter;

    ThirdLoginSucceedTask(ThirdLoginCallbackAdapter callbackAdapter) {
        this.callbackAdapter = callbackAdapter;
    }

    @Override
    public final void run() {
        this.callbackAdapter.callback.onLoginSucceed();
    }
}
