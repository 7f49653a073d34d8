/*
 * Callback for one channel publish, told either that it failed or that it succeeded.
 */
package com.qualerix.mobile.lib.xbase.channel;

public interface IChannelPublishCallback {
    void onFailed();
    void onSucceed();
}
