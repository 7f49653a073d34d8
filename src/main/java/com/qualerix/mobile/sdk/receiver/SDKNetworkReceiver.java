/*
 * Starts the remote channel service when a connectivity-change broadcast arrives and the network
 * reports as connected; a null intent, any other action or a disconnected state only produces a
 * log line.
 */
package com.qualerix.mobile.sdk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.base.util.NetworkUtils;
import com.qualerix.mobile.lib.xbase.channel.ChannelCenter;

public class SDKNetworkReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            Logger.w("The intent is empty.");
            return;
        }
        String action = intent.getAction();
        Logger.d("The receiver Action: " + action);
        // Both checks must pass, so a connectivity broadcast sent while going offline does not try
        // to start the channel.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action) && NetworkUtils.isConnect()) {
            Logger.d("The network is connect, so connect the Remote Channel.");
            ChannelCenter.getInstance().startService();
        }
    }

}
