// Stand-in for the Aliyun Log Service Android SDK (com.aliyun.sls.android.sdk): called members only.
package com.aliyun.sls.android.sdk;

import android.content.Context;

/**
 * The SDK's local log cache. The app keeps its own log store (table_sls_log through greenDAO), so
 * setting the SDK's cache up only records the context it would use.
 */
public class SLSDatabaseManager {

    private static final SLSDatabaseManager INSTANCE = new SLSDatabaseManager();
    private Context context;

    public static SLSDatabaseManager getInstance() {
        return INSTANCE;
    }

    public void setupDB(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public boolean isSetUp() {
        return context != null;
    }
}
