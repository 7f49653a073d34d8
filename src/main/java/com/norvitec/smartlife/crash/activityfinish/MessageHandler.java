/*
 * Contract for finishing an activity from a handler Message, where the variants differ by where
 * the token is read.
 */
package com.norvitec.smartlife.crash.activityfinish;

import android.os.Message;

public interface MessageHandler {

    /**
     * 从Message的obj对象中反射取出token字段，然后调用finishActivity
     */
    void finishByTokenField(Message msg);

    /**
     * 直接把Message的obj字段作为token参数，调用finishActivity
     */
    void finishByObj(Message msg);

    void finishByObjReply(Message msg);

    void finishByObjDestroy(Message msg);

}
