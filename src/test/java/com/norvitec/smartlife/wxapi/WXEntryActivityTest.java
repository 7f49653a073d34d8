/*
 * setUp clears the user session and gets the cloud server through UserJourney.cloud.
 * WXEntryActivity is built on its own and handed a SendAuth.Resp, the way WeChat's answer reaches
 * it. An authorised response finishes the entry, and the login screen then starts MainActivity
 * with the bound account's cellphone stored. A cancelled response shows a toast, finishes, and
 * never calls the cloud's check-binding endpoint.
 */
package com.norvitec.smartlife.wxapi;

import static com.norvitec.smartlife.CloudTestSupport.nextStarted;
import static com.norvitec.smartlife.CloudTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norvitec.smartlife.UserJourney;
import com.norvitec.smartlife.ui.login.LoginActivity;
import com.norvitec.smartlife.ui.main.MainActivity;
import com.norvitec.smartlife.util.AppPrefs;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.cloud.AppCloudServer;

/**
 * WeChat's answer arrives at WXEntryActivity: an authorisation logs in the account bound to that
 * WeChat; a cancelled login only says so and closes the entry.
 */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    private AppCloudServer cloud;

    @Before
    public void setUp() throws Exception {
        AppPrefs.clearUserSession();
        cloud = UserJourney.cloud();
    }

    @Test
    public void authorisedWechatLogsInTheBoundAccount() throws Exception {
        // The login screen is opened first because the start of MainActivity is observed on it.
        LoginActivity login = UserJourney.follow(UserJourney.launch(), LoginActivity.class);
        // WeChat answers the login screen's request at the entry activity
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        // The test expects the cloud server to treat this code as bound to an account, whose
        // cellphone is then stored.
        resp.code = "wx-openid-1001";
        entry.onResp(resp);

        assertTrue(entry.isFinishing());
        // The main screen starts only after the cloud's reply is handled, so the test waits for
        // it.
        waitFor(() -> nextStarted(login) != null);
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertEquals("13800000001", AppPrefs.getCellphone());
    }

    @Test
    public void cancelledLoginSaysSo() {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        entry.onResp(resp);

        assertEquals("登录取消", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
        // A cancellation must not reach the cloud's binding check.
        assertFalse(cloud.requests().contains("POST /thirdparty/wechat/check-binding/"));
    }
}
