/*
 * SpeakerCloudRule supplies a cloud server with a known user and password. The login callback
 * writes "ok" or the failure code into result[0], and SpeakerCloudRule.await polls until the slot
 * is set. After a successful login the account center is valid and holds the user id and a token,
 * and refreshToken must then replace that token. A wrong password must fail with code "401".
 */
package com.qualerix.mobile.lib.xbase.account;

import android.app.Application;

import com.qualerix.mobile.lib.xbase.account.callback.ILoginResultCallback;
import com.qualerix.mobile.lib.xbase.account.callback.IRefreshTokenCallback;
import com.qualerix.mobile.sdk.SpeakerCloudRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RKAccountCenterTest {

    @Rule
    public SpeakerCloudRule rule = new SpeakerCloudRule();

    /**
     * Shared by the login and refresh callbacks; it is reset to null between steps so await waits
     * for the next callback and does not see the previous one.
     */
    private final String[] result = new String[1];

    private ILoginResultCallback login() {
        return new ILoginResultCallback() {
            @Override
            public void onLoginSucceed() {
                result[0] = "ok";
            }

            @Override
            public void onLoginFailed(String code, String msg) {
                result[0] = code;
            }
        };
    }

    @Test
    public void loginStoresTheUserAndRefreshReplacesTheToken() throws Exception {
        RKAccountCenter.getInstance().login(SpeakerCloudRule.USER, SpeakerCloudRule.PASSWORD, login());
        SpeakerCloudRule.await(() -> result[0] != null);
        assertEquals("ok", result[0]);
        assertTrue(RKAccountCenter.getInstance().isUserValid());
        assertEquals(SpeakerCloudRule.USER_ID, RKAccountCenter.getInstance().getUserId());
        // Kept to show after the refresh that the token changed.
        String firstToken = RKAccountCenter.getInstance().getUserToken();

        // Cleared before the refresh so the next await waits for the refresh callback.
        result[0] = null;
        RKAccountCenter.getInstance().refreshToken(new IRefreshTokenCallback() {
            @Override
            public void onRefreshTokenSucceed() {
                result[0] = "refreshed";
            }

            @Override
            public void onRefreshTokenFailed(String code, String msg) {
                result[0] = code;
            }
        });
        SpeakerCloudRule.await(() -> result[0] != null);
        assertEquals("refreshed", result[0]);
        assertNotEquals(firstToken, RKAccountCenter.getInstance().getUserToken());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        RKAccountCenter.getInstance().login(SpeakerCloudRule.USER, "wrong", login());
        SpeakerCloudRule.await(() -> result[0] != null);
        assertEquals("401", result[0]);
    }
}
