/*
 * Finishes activities by token in the same way as ActivityFinisher, except for the remote call,
 * which binds to the four-argument finishActivity overload ending in a boolean. The four entry
 * points read the token either from msg.obj or from its "token" field, and they print every
 * exception and then swallow it. getDeclaredMethod matches the exact signature, so this class
 * works only where the activity manager declares that four-argument form; elsewhere a
 * NoSuchMethodException is thrown and merely printed.
 */
package com.norvitec.smartlife.crash.activityfinish;

import android.content.Intent;
import android.os.IBinder;
import android.os.Message;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 通过反射调用finishActivity(IBinder token, int resultCode, Intent resultData, boolean finishTask)来finish掉Activity
 */
public class ActivityFinisherExtended implements MessageHandler{
    @Override
    public void finishByTokenField(Message msg) {
        try {
            Object record = msg.obj;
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

    private void finishActivityRemote(IBinder binder) throws Exception {
        Class activityManagerNativeClz = Class.forName("android.app.ActivityManagerNative");
        Method methodGetDefault = activityManagerNativeClz.getDeclaredMethod("getDefault");
        Object an = methodGetDefault.invoke(null);
        Method mInvoke = an.getClass().getDeclaredMethod("finishActivity", IBinder.class, int.class, Intent.class, boolean.class);
        // Passes result code 0, a null result Intent and false for the trailing flag.
        mInvoke.invoke(an, binder, 0, null, false);
    }
}
