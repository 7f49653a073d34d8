/*
 * Drives the device manager through a logged-in SDK against the HTTP server that the rule starts
 * on loopback. Setup seeds two speakers on that server and logs in. Each test then calls the SDK,
 * waits for the asynchronous callback to fill the single result slot, and checks both what the SDK
 * returns and what the server now holds. The covered paths are the device list, night mode, stored
 * service info, wakeup sounds and the default skill per domain. The slot must be cleared before
 * every call, because waiting ends as soon as it is non-null.
 */
package com.qualerix.mobile.sdk;

import android.app.Application;

import com.qualerix.mobile.lib.entity.bean.device.NightModeBean;
import com.qualerix.mobile.lib.entity.bean.device.customv2.CustomConfigV2;
import com.qualerix.mobile.lib.entity.bean.device.skill.DomainInfoBean;
import com.qualerix.mobile.lib.xbase.device.RKDeviceCenter;
import com.qualerix.mobile.lib.xbase.device.callback.IGetDefaultSkillByDomainCallback;
import com.qualerix.mobile.lib.xbase.device.callback.IGetDeviceNightMode;
import com.qualerix.mobile.lib.xbase.device.callback.IGetUserCustomConfig;
import com.qualerix.mobile.lib.xbase.device.callback.IOperationUserCustomCallBack;
import com.qualerix.mobile.lib.xbase.device.callback.ISetDefaultSkillCallback;
import com.qualerix.mobile.lib.xbase.device.callback.IUnbindDeviceCallback;
import com.qualerix.mobile.lib.xbase.device.callback.IUpdateCustomInfoCallback;
import com.qualerix.mobile.sdk.bean.SDKDevice;
import com.qualerix.mobile.sdk.callback.SDKGetDeviceListCallback;
import com.qualerix.mobile.sdk.callback.SDKServiceInfoCallback;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SDKDeviceManagerTest {

    /**
     * The rule exposes the server as rule.cloud and handles logging in, so each test starts
     * against a fresh server.
     */
    @Rule
    public SpeakerCloudRule rule = new SpeakerCloudRule();

    /**
     * Shared result slot for callbacks: a list, a bean, a count, or a failure code, depending on
     * the call.
     */
    private final Object[] result = new Object[1];

    @Before
    public void login() throws Exception {
        // Devices are added before login so the account already owns them when the SDK first asks.
        // dev-2 is offline, which shows that offline speakers still appear in the list.
        rule.cloud.addDevice("dev-1", "type-a", "Kitchen", true);
        rule.cloud.addDevice("dev-2", "type-a", "Bedroom", false);
        rule.login();
    }

    /** The speaker list the SDK fetches, or the failure's code. */
    private Object deviceList() throws Exception {
        // Does not clear result[0] itself. It is therefore only called while the slot is still
        // null, which is true at the start of each test that uses it.
        QualerixMobileSDK.device.getDeviceList(new SDKGetDeviceListCallback() {
            @Override
            public void onGetDeviceListSucceed(List<SDKDevice> deviceList) {
                result[0] = deviceList;
            }

            @Override
            public void onGetDeviceListFailed(String code, String message) {
                result[0] = code;
            }
        });
        // The condition only checks for non-null, so a failure ends the wait as well. The cast in
        // the caller then fails loudly instead of the test hanging.
        SpeakerCloudRule.await(() -> result[0] != null);
        return result[0];
    }

    @SuppressWarnings("unchecked")
    @Test
    public void deviceListNightModeAndUnbind() throws Exception {
        List<SDKDevice> devices = (List<SDKDevice>) deviceList();
        assertEquals(2, devices.size());
        // dev-1 comes first because the server keeps devices in a LinkedHashMap and lists them in
        // the order they were added.
        assertEquals("dev-1", devices.get(0).getDeviceId());
        assertNotNull(QualerixMobileSDK.device.getDevice("dev-2"));

        NightModeBean nightMode = new NightModeBean();
        nightMode.setStartTime("23:00");
        nightMode.setEndTime("7:00");
        nightMode.setAction("open");
        // Reset before every call, since await would otherwise return at once on the previous
        // value.
        result[0] = null;
        QualerixMobileSDK.device.updateNightMode("dev-1", nightMode, new IUpdateCustomInfoCallback() {
            @Override
            public void onUpdateSucceed() {
                result[0] = "saved";
            }

            @Override
            public void onUpdateFailed(String errorCode, String errorMsg) {
                result[0] = errorCode;
            }
        });
        SpeakerCloudRule.await(() -> result[0] != null);
        assertEquals("saved", result[0]);

        result[0] = null;
        QualerixMobileSDK.device.getNightMode("dev-1", new IGetDeviceNightMode() {
            @Override
            public void onGetDeviceNightModeSucceed(NightModeBean bean) {
                result[0] = bean;
            }

            @Override
            public void onGetDeviceNightModeFailed(String errorCode, String errorMsg) {
                result[0] = errorCode;
            }
        });
        SpeakerCloudRule.await(() -> result[0] != null);
        // Reading the bean back checks the full round trip through the cloud's per-device store,
        // not just that the save reported success.
        assertEquals("open", ((NightModeBean) result[0]).getAction());
        assertEquals("23:00", ((NightModeBean) result[0]).getStartTime());

        result[0] = null;
        QualerixMobileSDK.device.unbindDevice("dev-2", new IUnbindDeviceCallback() {
            @Override
            public void onUnbindDeviceSucceed() {
                result[0] = "unbound";
            }

            @Override
            public void onUnbindDeviceFailed(String errorCode, String errorMsg) {
                result[0] = errorCode;
            }
        });
        SpeakerCloudRule.await(() -> result[0] != null);
        assertEquals("unbound", result[0]);
        // Checks the server side as well: unbind removed dev-2 from the server's device map.
        // Unbinding a missing id there answers 404.
        assertFalse(rule.cloud.hasDevice("dev-2"));
    }

    @Test
    public void nightModeOfAnUnknownDeviceFailsWithoutARequest() {
        int before = rule.cloud.requests().size();
        // No await follows. The failure callback must run before getNightMode returns, so an
        // unknown device is rejected locally.
        QualerixMobileSDK.device.getNightMode("nope", new IGetDeviceNightMode() {
            @Override
            public void onGetDeviceNightModeSucceed(NightModeBean bean) {
                result[0] = bean;
            }

            @Override
            public void onGetDeviceNightModeFailed(String errorCode, String errorMsg) {
                result[0] = errorCode;
            }
        });
        assertEquals("miss_argument", result[0]);
        // An unchanged request count shows that the rejection sent no HTTP call at all.
        assertEquals(before, rule.cloud.requests().size());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void serviceInfoIsReadBackFromTheNamespaceItWasStoredIn() throws Exception {
        // The list is loaded first so that dev-1 is known to the SDK. As the night-mode test
        // shows, an unknown id fails before any request is sent.
        assertEquals(2, ((List<SDKDevice>) deviceList()).size());

        SDKServiceInfoCallback callback = new SDKServiceInfoCallback() {
            @Override
            public void onSuccess(String value) {
                result[0] = "ok:" + value;
            }

            @Override
            public void onFailed(String code, String message) {
                result[0] = code;
            }
        };
        result[0] = null;
        // The server merges the stored JSON into the entry keyed dev-1/skill_config. Reading key
        // color from the same namespace must therefore give red, and the callback formats that as
        // "ok:red".
        QualerixMobileSDK.device.storeServiceInfo("dev-1", "skill_config", "{\"color\":\"red\"}", callback);
        SpeakerCloudRule.await(() -> result[0] != null);
        result[0] = null;
        QualerixMobileSDK.device.getServiceInfo("dev-1", "skill_config", "color", callback);
        SpeakerCloudRule.await(() -> result[0] != null);
        assertEquals("ok:red", result[0]);
    }

    @SuppressWarnings("unchecked")
    @Test
    public void aDeletedWakeupIsGoneFromTheConfigTheDeleteReportsTo() throws Exception {
        // The wakeup is seeded on the server before any SDK call. The server returns a speaker's
        // wakeups as the value array inside the wakeupSoundEffects string, so the config's wakeup
        // list has size 1 here.
        String wakeupId = rule.cloud.addWakeup("dev-1", "Hey Kitchen");
        assertEquals(2, ((List<SDKDevice>) deviceList()).size());
        IGetUserCustomConfig config = new IGetUserCustomConfig() {
            @Override
            public void onSuccess(CustomConfigV2 defaultConfig) {
                result[0] = defaultConfig.getWakeup().getValue().size();
            }

            @Override
            public void onFailed(String code, String msg) {
                result[0] = code;
            }
        };
        result[0] = null;
        RKDeviceCenter.userCustom().getUserCustomConfigByUser("dev-1", config);
        SpeakerCloudRule.await(() -> result[0] != null);
        assertEquals(1, result[0]);

        result[0] = null;
        RKDeviceCenter.userCustom().delUserWakeupConfig(wakeupId, "dev-1", new IOperationUserCustomCallBack() {
            @Override
            public void onSuccess() {
                // The re-read is started from onSuccess, and onSuccess writes nothing itself. The
                // await therefore ends only when the config read after the delete reports, and 0
                // shows the wakeup is gone.
                RKDeviceCenter.userCustom().getUserCustomConfigByUser("dev-1", config);
            }

            @Override
            public void onFailed(String code, String msg) {
                result[0] = code;
            }
        });
        SpeakerCloudRule.await(() -> result[0] != null);
        assertEquals(0, result[0]);
    }

    @SuppressWarnings("unchecked")
    @Test
    public void aDomainLookupAfterSettingItsDefaultSkillGivesTheNewSkill() throws Exception {
        assertEquals(2, ((List<SDKDevice>) deviceList()).size());
        RKDeviceCenter center = RKDeviceCenter.getInstance();
        // Seeded for the SDK's current device after the list load. The server keys default skills
        // as deviceId/domainId, and the SDK's lookup is expected to ask for that same device.
        rule.cloud.setDefaultSkill(center.getCurrentDeviceId(), "music", "skill-old");
        IGetDefaultSkillByDomainCallback lookup = new IGetDefaultSkillByDomainCallback() {
            @Override
            public void onGetDefaultSkillByDomainSuccess(DomainInfoBean domainInfo) {
                result[0] = domainInfo.getDomain().getDefSkillId();
            }

            @Override
            public void onGetDefaultSkillByDomainFailed(String errorCode, String errorMsg) {
                result[0] = errorCode;
            }
        };
        result[0] = null;
        center.getDefaultSkillByTypeAndDomain("music", lookup);
        SpeakerCloudRule.await(() -> result[0] != null);
        assertEquals("skill-old", result[0]);

        result[0] = null;
        center.setDefaultSkill("music", "skill-new", new ISetDefaultSkillCallback() {
            @Override
            public void onSetDomainInfoSuccess() {
                // Looking up again inside the success callback guarantees the read happens after
                // the server stored skill-new. The server's setUserDefaultSkillByDeviceId writes
                // into the same map that the lookup reads.
                center.getDefaultSkillByTypeAndDomain("music", lookup);
            }

            @Override
            public void onSetDomainInfoFailed(String errorCode, String errorMsg) {
                result[0] = errorCode;
            }
        });
        SpeakerCloudRule.await(() -> result[0] != null);
        assertEquals("skill-new", result[0]);
    }
}
