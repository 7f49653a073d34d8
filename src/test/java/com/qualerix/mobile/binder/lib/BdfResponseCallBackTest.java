/*
 * BdfResponseCallBack wraps an IBTSendCallBack and parses the device's reply string before calling
 * it. result[0] records which callback fired: the BleException on failure, or "ok" on a response.
 * A reply with sCode "-3" and an sMsg must end in onSendFailed carrying that code and message. An
 * empty reply must fail with code "-1".
 */
package com.qualerix.mobile.binder.lib;

import com.qualerix.mobile.binder.lib.bluetooth.callBack.IBTSendCallBack;
import com.qualerix.mobile.binder.lib.bluetooth.exception.BleException;
import com.qualerix.mobile.lib.entity.bean.bluetooth.BTDeviceBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BdfResponseCallBackTest {

    /**
     * A one-element array, so the anonymous callback can write to it and the test can read it
     * back.
     */
    private final Object[] result = new Object[1];

    private final IBTSendCallBack<Object> callBack = new IBTSendCallBack<Object>() {
        @Override
        public void onSendFailed(BTDeviceBean btDeviceBean, BleException bleException) {
            result[0] = bleException;
        }

        @Override
        public void onResponse(BTDeviceBean btDeviceBean, Object obj) {
            result[0] = "ok";
        }
    };

    @Test
    public void aNegativeDeviceCodeIsAFailureCarryingTheDeviceCode() {
        // The reply's sCode and sMsg are expected to come back unchanged as the exception's code
        // and message.
        new BdfResponseCallBack(RKBinderManager.getInstance(), callBack, Object.class)
                .onResponse(new BTDeviceBean(), "{\"sCode\":\"-3\",\"sMsg\":\"wifi password wrong\"}");
        BleException e = (BleException) result[0];
        assertEquals("-3", e.getErrorCode());
        assertEquals("wifi password wrong", e.getErrorMessage());
    }

    @Test
    public void anEmptyReplyIsAFailure() {
        new BdfResponseCallBack(RKBinderManager.getInstance(), callBack, Object.class).onResponse(new BTDeviceBean(), "");
        assertEquals("-1", ((BleException) result[0]).getErrorCode());
    }
}
