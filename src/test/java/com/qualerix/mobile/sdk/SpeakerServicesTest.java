/*
 * Runs alarm, media, app-server, voice-account and skill-page calls through the logged-in SDK
 * against the rule's loopback HTTP server. Setup seeds two online speakers and one binder brief
 * entry, logs in, and waits for the device list, so that each test starts with known devices and
 * an empty result slot. Each test then waits for its asynchronous callback to fill the slot. Where
 * the server keeps state, the test checks that state too, such as the media intent per skill.
 */
package com.qualerix.mobile.sdk;

import android.app.Application;

import com.qualerix.mobile.lib.entity.bean.account.GetVoiceAccountInfoListResponse;
import com.qualerix.mobile.lib.entity.bean.media.middleware.MediaWareControlData;
import com.qualerix.mobile.lib.entity.bean.skill.discovery.SkillListResponse;
import com.qualerix.mobile.lib.xbase.account.RKAccountCenter;
import com.qualerix.mobile.lib.xbase.account.callback.IGetVoiceAccountInfoListCallback;
import com.qualerix.mobile.lib.xbase.appserver.RKAppServerManager;
import com.qualerix.mobile.lib.xbase.appserver.bean.BinderBriefInfoBean;
import com.qualerix.mobile.lib.xbase.media.callback.IMediaWareControlCallback;
import com.qualerix.mobile.sdk.bean.SDKAlarm;
import com.qualerix.mobile.sdk.bean.SDKDevice;
import com.qualerix.mobile.sdk.callback.SDKGetAlarmListCallback;
import com.qualerix.mobile.sdk.callback.SDKGetDeviceListCallback;
import com.qualerix.mobile.sdk.callback.SDKOperateAlarmCallback;
import com.qualerix.mobile.skill.lib.RKSkillManager;
import com.qualerix.mobile.skill.lib.callback.IGetSkillListCallback;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Alarms, media control, the app server, the gateway and skill discovery, through the SDK against the cloud stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpeakerServicesTest {

    /**
     * Gives each test a fresh server as rule.cloud and handles logging in.
     */
    @Rule
    public SpeakerCloudRule rule = new SpeakerCloudRule();

    private final Object[] result = new Object[1];

    /**
     * The binder brief is seeded before login, so the app-server list read later in a test already
     * holds exactly one entry.
     */
    @Before
    public void loginAndLoadDevices() throws Exception {
        rule.cloud.addDevice("dev-1", "type-a", "Kitchen", true);
        rule.cloud.addDevice("dev-2", "type-a", "Bedroom", true);
        rule.cloud.addBinderBrief("type-a", "Speaker A");
        rule.login();
        // The device list is loaded here because the alarm and media calls in the tests address
        // speakers by id.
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
        SpeakerCloudRule.await(() -> result[0] != null);
        // Cleared so that each test's first await waits for its own callback, not the device list.
        result[0] = null;
    }

    @Test
    public void cloudAlarmIsSetUpThenListed() throws Exception {
        SDKAlarm alarm = new SDKAlarm();
        alarm.setHour(7);
        alarm.setMinute(30);
        alarm.setContent("Take the medicine");
        // The server stores the alarm's fields together with the device id and gives it a new
        // alarmId when none is sent. Listing later filters on that device id.
        QualerixMobileSDK.skill.cloudAlarm().addAlarm("dev-1", alarm, new SDKOperateAlarmCallback() {
            @Override
            public void onSucceed() {
                result[0] = "added";
            }

            @Override
            public void onFailed(String code, String message) {
                result[0] = code;
            }
        });
        SpeakerCloudRule.await(() -> result[0] != null);
        assertEquals("added", result[0]);

        @SuppressWarnings("unchecked")
        List<SDKAlarm> alarms = (List<SDKAlarm>) alarms("dev-1");
        assertEquals(1, alarms.size());
        assertEquals(7, alarms.get(0).getHour());
        assertEquals(30, alarms.get(0).getMinute());
        assertEquals("Take the medicine", alarms.get(0).getContent());
        // another speaker's alarms are its own
        assertEquals("none", alarms("dev-2"));
    }

    /** The speaker's alarms, or "none" (the SDK answers none with null). */
    private Object alarms(String deviceId) throws Exception {
        // Unlike the device-list helper, this one clears the slot itself, so it can be called
        // several times in a row.
        result[0] = null;
        QualerixMobileSDK.skill.cloudAlarm().getList(deviceId, new SDKGetAlarmListCallback() {
            @Override
            public void onSucceed(List<SDKAlarm> alarmList) {
                // A null list would leave the slot null and the await would never end, so null is
                // turned into the marker "none".
                result[0] = alarmList == null ? "none" : alarmList;
            }

            @Override
            public void onFailed(String code, String message) {
                result[0] = code;
            }
        });
        SpeakerCloudRule.await(() -> result[0] != null);
        return result[0];
    }

    @Test
    public void mediaPauseGoesThroughTheGateway() throws Exception {
        // The server records the intent per skill in mediaState. It answers with an inner JSON
        // string whose data.event echoes that intent, and the SDK must parse it into
        // MediaWareControlData.
        QualerixMobileSDK.media.requestPauseIntent("skill-1", new IMediaWareControlCallback() {
            @Override
            public void onSucceed(MediaWareControlData data) {
                result[0] = data;
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                result[0] = errorCode;
            }
        });
        SpeakerCloudRule.await(() -> result[0] != null);
        assertTrue(result[0] instanceof MediaWareControlData);
        assertEquals("pause", ((MediaWareControlData) result[0]).getData().getEvent());
        // Checks what the server received, not just what the SDK parsed.
        assertEquals("pause", rule.cloud.mediaState.get("skill-1"));
    }

    @Test
    public void appServerBinderListAndGatewayVoiceAccounts() throws Exception {
        // The callback is a single-method lambda that takes the list, so there is no failure
        // branch. Waiting works only because the list arrives non-null.
        RKAppServerManager.binderConfig().getBinderBriefInfo(list -> result[0] = list);
        SpeakerCloudRule.await(() -> result[0] != null);
        @SuppressWarnings("unchecked")
        List<BinderBriefInfoBean> brief = (List<BinderBriefInfoBean>) result[0];
        // Index 0 is the single entry seeded in setup.
        assertEquals("Speaker A", brief.get(0).getDeviceTypeName());

        result[0] = null;
        // Added after login, on dev-2. The server lists the voices of every speaker the account
        // owns, so the voice appears without reloading devices.
        rule.cloud.addVoiceAccount("dev-2", "Dad");
        RKAccountCenter.voiceAccount().getVoiceAccountInfoList(new IGetVoiceAccountInfoListCallback() {
            @Override
            public void onGetSucceed(GetVoiceAccountInfoListResponse response) {
                result[0] = response;
            }

            @Override
            public void onGetFailed(String code, String msg) {
                result[0] = code;
            }
        });
        SpeakerCloudRule.await(() -> result[0] != null);
        // Only one voice exists, so it is the first entry.
        assertEquals("Dad", ((GetVoiceAccountInfoListResponse) result[0]).getVoiceAccountInfo().get(0).getVoiceName());
    }

    @Test
    public void aSkillPageWhoseTitleSaysDataIsReadAsASkillPage() throws Exception {
        // The server answers the page id with success, statusCode 0 and this title. The test
        // expects the title to come back unchanged even though it contains the word data.
        rule.cloud.addSkillPage("page-1", "Big data picks");
        RKSkillManager.getInstance().getSkillProjectData("page-1", new IGetSkillListCallback() {
            @Override
            public void onSucceed(SkillListResponse data) {
                result[0] = data.getTitle();
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                result[0] = errorCode;
            }
        });
        SpeakerCloudRule.await(() -> result[0] != null);
        assertEquals("Big data picks", result[0]);
    }
}
