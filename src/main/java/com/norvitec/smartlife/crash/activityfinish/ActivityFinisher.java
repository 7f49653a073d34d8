/*
 * Asks the system activity manager, reached through reflection, to finish an activity identified
 * by a binder token taken from a handler Message. The four entry points differ only in where the
 * token comes from: a "token" field of msg.obj, or msg.obj itself. Each one catches every
 * exception and only prints its stack trace, so a failed lookup or call leaves the activity
 * running and the caller unaware.
 */
package com.norvitec.smartlife.crash.activityfinish;

import android.content.Intent;
import android.os.IBinder;
import android.os.Message;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ActivityFinisher implements MessageHandler {
    @Override
    public void finishByTokenField(Message msg) {
        try {
            Object record = msg.obj;
            // getDeclaredField looks only at the record's own class, so a token field declared in
            // a superclass is not found and a NoSuchFieldException is printed instead.
            Field fieldToken = record.getClass().getDeclaredField("token");
            fieldToken.setAccessible(true);
            finishActivityRemote((IBinder)fieldToken.get(record));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void finishByObj(Message msg) {
        try {
            finishActivityRemote((IBinder)msg.obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void finishByObjReply(Message msg) {
        try {
            finishActivityRemote((IBinder)msg.obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void finishByObjDestroy(Message msg) {
        try {
            finishActivityRemote((IBinder)msg.obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up ActivityManagerNative.getDefault() and calls its three-argument finishActivity with
     * result code 0 and no result Intent.
     */
    private void finishActivityRemote(IBinder binder) throws Exception {
        Class activityManagerNativeClz = Class.forName("android.app.ActivityManagerNative");
        Method methodGetDefault = activityManagerNativeClz.getDeclaredMethod("getDefault");
        Object an = methodGetDefault.invoke(null);
        Method mInvoke = an.getClass().getDeclaredMethod("finishActivity", IBinder.class, int.class, Intent.class);
        mInvoke.invoke(an, binder, 0, null);
    }
}
