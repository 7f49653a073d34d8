/*
 * Tree whose init prepares SLS logging: it sets up the SDK's database with the app context, then
 * calls SlsLogUtils.init and then start. Its log method does nothing with the entries it receives.
 */
package com.norvitec.smartlife.logging;

import com.aliyun.sls.android.sdk.SLSDatabaseManager;
import com.norvitec.common.log.LogDispatcher;
import com.norvitec.smartlife.App;
import com.norvitec.smartlife.util.SlsLogUtils;

public class SlsLogTree extends LogDispatcher.Tree {
    @Override
    protected void init() {
        // 初始化Sls
        SLSDatabaseManager.getInstance().setupDB(App.getAppContext());
        SlsLogUtils.init();
        SlsLogUtils.start();
    }

    @Override
    protected void log(int priority, String resolveClassName, String message, Throwable throwable) {
        
    }
}
