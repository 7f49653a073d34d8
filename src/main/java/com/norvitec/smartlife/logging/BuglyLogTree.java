/*
 * Reports caught exceptions to Bugly. init starts CrashReport with an app id from JNITools. log
 * forwards only the throwable, and only when the priority has the 0x80 bit set; the message is
 * ignored.
 */
package com.norvitec.smartlife.logging;

import com.tencent.bugly.crashreport.CrashReport;
import com.norvitec.common.log.LogDispatcher;
import com.norvitec.smartlife.App;
import com.norvitec.smartlife.jni.JNITools;

public class BuglyLogTree extends LogDispatcher.Tree {

    @Override
    protected void init() {
        // 初始化bugly
        if ("prd".equals("prd")){
            // The literal comparison always holds, so this branch is the one taken.
            CrashReport.initCrashReport(App.getAppContext(), JNITools.getBuglyAppIdPrd(), false);
        } else {
            CrashReport.initCrashReport(App.getAppContext(), JNITools.getBuglyAppIdDev(), false);
        }
    }

    @Override
    protected void log(int priority, String resolveClassName, String message, Throwable throwable) {
        if ((priority & 0x80) == 0x80) {
            CrashReport.postCatchedException(throwable);
        }
    }
}
