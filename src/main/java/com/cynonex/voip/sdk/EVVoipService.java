/*
 * Empty Android service that init starts and deInit stops; binding returns null.
 */
package com.cynonex.voip.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class EVVoipService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
