package com.norvitec.smartlife.ui.main.home.openDoor;

import static com.norvitec.smartlife.CloudTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.cynonex.voip.sdk.EVVoipManager;
import com.cynonex.weiju.WeijuManage;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.command.unlock.ObtainUnlockListByPageCommand;
import com.cynonex.weiju.info.CommandError;
import com.cynonex.weiju.info.apartment.ApartmentInfoList;
import com.cynonex.weiju.info.unlock.CreateUnlockWaveInfo;
import com.cynonex.weiju.info.unlock.UnlockInfo;
import com.cynonex.weiju.info.unlock.UnlockInfoList;
import com.cynonex.weiju.info.unlock.UnlockWaveInfoList;
import com.google.gson.JsonObject;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.UserJourney;
import com.norvitec.smartlife.data.DataRepository;
import com.norvitec.smartlife.ui.main.MainActivity;
import com.norvitec.smartlife.ui.main.family.monitorCenter.MonitorCenterActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.store.DoorVoipManager;
import com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.ui.monitor.MonitorActivity;

import io.reactivex.Observable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import standin.sip.SipPeerStandIn;
import standin.weiju.WeijuCloudStandIn;

/**
 * The door station of a house with an intercom (its gate station vendor star-net): choosing the house logs the app
 * into the intercom cloud (stubs/standin/weiju, its apartment bound by the room's address), whose door monitors then
 * show in the monitor centre, where one calls its door station (stubs/standin/sip) and opens the door; the apartment
 * and wave calls the door screens make are answered from its store.
 */
@RunWith(RobolectricTestRunner.class)
public class IntercomJobsTest {

    private static final String APARTMENT = "apt-2001";

    private WeijuCloudStandIn intercom;
    /** The SIP side: the user's VoIP account and the door station the monitor calls. */
    private SipPeerStandIn sip;

    @Before
    public void houseWithAnIntercom() throws Exception {
        UserJourney.cloud().setRoomField(UserJourney.PHONE, "r2001", "gate_station_vendor", "star-net");
        intercom = UserJourney.intercom();
        sip = new SipPeerStandIn();
        sip.addAccount("u1001-voip", "voip-secret");
        sip.addStation("8003101", 200);
        intercom.setVoipAccount("u1001-voip", "voip-secret", "127.0.0.1", String.valueOf(sip.getPort()));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // the phone's id, which the intercom's token request carries
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    }

    @After
    public void houseWithoutIntercom() throws Exception {
        UserJourney.cloud().setRoomField(UserJourney.PHONE, "r2001", "gate_station_vendor", "");
        sip.close();
    }

    /** Signed in, the house chosen, and the home's intercom login through: the user bound to the room's apartment. */
    private MainActivity signedInAtTheIntercom() throws Exception {
        MainActivity main = UserJourney.signIn();
        UserJourney.chooseHouse("阳光花园 3-1-1201");
        waitFor(() -> intercom.members(APARTMENT).contains("r2001;u1001"));
        assertTrue("bound to the apartment", intercom.members(APARTMENT).contains("r2001;u1001"));
        // the app has taken the bind: the apartment kept (the monitor centre asks for its monitors) and its VoIP account
        // registered with this house's SIP server (the door monitor's call needs it)
        waitFor(() -> APARTMENT.equals(DoorVoipManager.getSettings().getApartmentId())
                && sip.getReceived().stream().anyMatch(m -> "REGISTER".equals(m.method())) && EVVoipManager.isRegistered());
        return main;
    }

    @Test
    public void theApartmentsDoorMonitorShowsInTheMonitorCentreAndOpensTheDoor() throws Exception {
        MainActivity main = signedInAtTheIntercom();
        View home = main.getWindow().getDecorView();
        waitFor(() -> { UserJourney.layout(home); return shown(home, "监控中心") != null; });
        UserJourney.tapText(home, "监控中心");
        MonitorCenterActivity centre = UserJourney.follow(main, MonitorCenterActivity.class);
        View page = centre.getWindow().getDecorView();
        waitFor(() -> { UserJourney.layout(page); return shown(page, "3栋1单元门口机") != null; });
        assertNotNull("the door monitor listed", shown(page, "3栋1单元门口机"));

        // the monitor calls the door station, and the door opens from the call
        View row = shown(page, "3栋1单元门口机");
        while (row.findViewById(R.id.view_transparent_overlay) == null) {
            row = (View) row.getParent();
        }
        UserJourney.tap(row.findViewById(R.id.view_transparent_overlay));
        MonitorActivity monitor = UserJourney.follow(centre, MonitorActivity.class);
        View call = monitor.getWindow().getDecorView();
        waitFor(() -> shown(call, "进入通话状态") != null);
        UserJourney.tapText(call, "开门");
        waitFor(() -> shown(call, "单元门开启成功") != null);
        assertNotNull(shown(call, "单元门开启成功"));
        List<JsonObject> unlocks = intercom.entries("/V1.0/apartments/" + APARTMENT + "/unlocks");
        assertEquals("dc-3-1", unlocks.get(unlocks.size() - 1).get("device_code").getAsString());

        // the apartment's unlock records, paged as the intercom SDK reads them, hold the opening: the type the
        // unlock command sent (the door monitor's 101), at that door, by this user
        AtomicReference<UnlockInfoList> records = new AtomicReference<>();
        ObtainUnlockListByPageCommand firstPage = new ObtainUnlockListByPageCommand(RuntimeEnvironment.getApplication(), APARTMENT, 0, 10);
        firstPage.setCallback(new InfoCallback<UnlockInfoList>() {
            @Override
            public void onSuccess(UnlockInfoList list) {
                records.set(list);
            }

            @Override
            public void onFailure(CommandError error) {
                throw new AssertionError(error.toString());
            }
        });
        WeijuManage.execute(firstPage);
        waitFor(() -> records.get() != null);
        UnlockInfo opened = records.get().getList().get(records.get().getList().size() - 1);
        assertEquals(101, opened.getType());
        assertEquals("3栋1单元门口机", opened.getArea());
        assertEquals(unlocks.get(unlocks.size() - 1).get("username").getAsString(), opened.getUsername());
        assertTrue(opened.getTime() > 0);
    }

    @Test
    public void theApartmentListAndTheUnlockWavesAreAnswered() throws Exception {
        signedInAtTheIntercom();
        DataRepository data = DataRepository.getInstance();
        ApartmentInfoList apartments = fetch(data.getApartmentInfos());
        assertEquals(APARTMENT, apartments.getList().get(0).getId());

        CreateUnlockWaveInfo wave = fetch(data.createUnlockWave(APARTMENT, 0));
        UnlockWaveInfoList waves = fetch(data.getUnlockWaves(APARTMENT, 0, 5, 0));
        assertEquals(wave.getId(), waves.getList().get(waves.getList().size() - 1).getId());
        fetch(data.deleteUnlockWave(APARTMENT, String.valueOf(wave.getId())));
        assertTrue(fetch(data.getUnlockWaves(APARTMENT, 0, 5, 0)).getList().stream().noneMatch(w -> w.getId() == wave.getId()));
    }

    @Test
    public void anUnlockCodeIsSubmittedToItsApartment() throws Exception {
        signedInAtTheIntercom();
        fetch(DataRepository.getInstance().updateUnlockFace("c0de-3101", APARTMENT));
        List<JsonObject> code = intercom.entries("/V1.0/apartments/" + APARTMENT + "/unlocks/code");
        assertEquals("c0de-3101", code.get(0).get("encrypt_data").getAsString());
    }

    private static View shown(View root, String text) {
        return UserJourney.find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    private static <T> T fetch(Observable<T> request) throws InterruptedException {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Throwable> failure = new AtomicReference<>();
        request.subscribe(result::set, failure::set);
        waitFor(() -> result.get() != null || failure.get() != null);
        assertEquals(null, failure.get());
        return result.get();
    }
}
