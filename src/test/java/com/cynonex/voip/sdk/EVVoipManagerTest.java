/*
 * Robolectric tests of EVVoipManager placing and receiving calls against a SIP peer on the local
 * machine, run by SipPeerStandIn. Before each test the manager is initialised and logs in as
 * account 1001 at the peer's port. After each test it is de-initialised and the peer is closed.
 * dial places a call whose callback queues each state and reason pair. next takes those pairs in
 * order, waiting at most five seconds, so a test reads its call's states one by one.
 */
package com.cynonex.voip.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.MediaPlayer;
import android.provider.Settings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.core.LinphoneCall;
import org.linphone.core.SipMessage;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import standin.sip.SipPeerStandIn;

@RunWith(RobolectricTestRunner.class)
public class EVVoipManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private SipPeerStandIn peer;
    /**
     * A blocking queue lets the test thread wait for the callback's entries; each entry is an
     * array holding the state, then the end reason.
     */
    private final LinkedBlockingQueue<Object[]> states = new LinkedBlockingQueue<>();

    @Before
    public void logIn() throws Exception {
        peer = new SipPeerStandIn();
        peer.addAccount("1001", "pw");
        EVVoipManager.init(context, null);
        EVVoipAccount account = EVVoipManager.login("1001", "pw", "", "127.0.0.1", peer.getPort());
        // Login completes asynchronously. The state is polled every 20 ms for at most five
        // seconds, then asserted, so a registration that never completes fails here rather than
        // inside the test.
        long end = System.currentTimeMillis() + 5000;
        while (account.getState() != EVVoipAccount.AccountState.ONLINE && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertEquals(EVVoipAccount.AccountState.ONLINE, account.getState());
    }

    @After
    public void stop() {
        EVVoipManager.deInit(context);
        peer.close();
    }

    private EVVoipCall dial(String number) throws Exception {
        EVVoipCallParams params = new EVVoipCallParams();
        params.setHasVideo(false);
        EVVoipCall call = EVVoipManager.call(number, params);
        call.setCallStateCallback((state, reason) -> states.add(new Object[]{state, reason}));
        return call;
    }

    private EVVoipCall.CallState next() throws InterruptedException {
        Object[] s = states.poll(5, TimeUnit.SECONDS);
        // Returns null on timeout, which makes the caller's assertEquals fail instead of leaving
        // it blocked.
        return s == null ? null : (EVVoipCall.CallState) s[0];
    }

    @Test
    public void callToTheDoorStationConnectsAndHangsUp() throws Exception {
        // The peer answers 8001 with status 200, so the call connects.
        peer.addStation("8001", 200);
        EVVoipCall call = dial("8001");

        assertEquals(EVVoipCall.CallState.CONNECTED, next());
        call.hangup();
        assertEquals(EVVoipCall.CallState.END, next());

        // The BYE reaches the peer asynchronously. Its received messages are checked every 20 ms,
        // up to 100 rounds (about two seconds).
        boolean bye = false;
        for (int i = 0; i < 100 && !bye; i++) {
            for (SipMessage m : peer.getReceived()) {
                bye |= "BYE".equals(m.method());
            }
            Thread.sleep(20);
        }
        assertTrue(bye);
    }

    @Test
    public void busyStationEndsTheCallAsBusy() throws Exception {
        peer.addStation("8002", 486);
        dial("8002");

        // Polled directly rather than through next, because the end reason in s[1] is checked as
        // well as the state.
        Object[] s = states.poll(5, TimeUnit.SECONDS);
        assertEquals(EVVoipCall.CallState.END, s[0]);
        assertEquals(EVVoipCall.EndReason.BUSY, s[1]);
    }

    @Test
    public void answeredCallStaysConnectedOnceItsStreamsRun() throws Exception {
        peer.addStation("8003", 200);
        EVVoipCall call = dial("8003");

        assertEquals(EVVoipCall.CallState.CONNECTED, next());
        // CONNECTED may be reported before media flows. The test waits up to about two seconds for
        // StreamsRunning, then checks that the wrapper still reports CONNECTED.
        for (int i = 0; i < 100 && call.getCall().getState() != LinphoneCall.State.StreamsRunning; i++) {
            Thread.sleep(20);
        }
        assertEquals(LinphoneCall.State.StreamsRunning, call.getCall().getState());
        assertEquals(EVVoipCall.CallState.CONNECTED, call.getCallState());
        call.hangup();
    }

    @Test
    public void aRingtoneThatCannotBeOpenedRingsWithTheDefaultOne() throws Exception {
        List<MediaPlayer> players = new CopyOnWriteArrayList<>();
        // Records every MediaPlayer that is created, so the player that rings can be found.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // Registers media info (1000 ms long) for the default ringtone URI, so the shadow player
        // can open that source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, Settings.System.DEFAULT_RINGTONE_URI), new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Points the ringtone setting at a path that does not exist.
        EVVoipManager.getLc().getConfig().setString("app", "ringtone", "/no/such/ringtone.ogg");
        peer.ring("8004");
        // Idles the main looper on each round, so posted work such as starting playback runs. It
        // waits up to 100 rounds for the first player to be playing.
        for (int i = 0; i < 100 && (players.isEmpty() || !players.get(0).isPlaying()); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("the incoming call rings", !players.isEmpty() && players.get(0).isPlaying());
    }
}
