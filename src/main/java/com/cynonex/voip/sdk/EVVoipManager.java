/*
 * Connects the Linphone core to the SDK's own call and account objects. init starts the core and
 * registers one listener, which drives the rest of the class: it turns core call states into
 * ringing, vibration, audio focus and audio-mode changes, then passes them on to EVVoipCall
 * wrappers and the registered callbacks. All state is static and shared. The mCalls map ties each
 * core call to its wrapper; entries are added for incoming calls and by call(), and removed on
 * release. init must run before any method that uses getLc() or the audio manager, because it is
 * the only place those fields are set.
 */
package com.cynonex.voip.sdk;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import com.cynonex.voip.CynonexVoipManager;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.linphone.LinphonePreferences;
import org.linphone.core.CallDirection;
import org.linphone.core.LinphoneAddress;
import org.linphone.core.LinphoneCall;
import org.linphone.core.LinphoneContent;
import org.linphone.core.LinphoneCore;
import org.linphone.core.LinphoneCoreFactory;
import org.linphone.core.LinphoneCoreListener;
import org.linphone.core.LinphoneCoreListenerBase;
import org.linphone.core.LinphoneInfoMessage;
import org.linphone.core.LinphoneProxyConfig;
import org.linphone.mediastream.Log;
import org.linphone.mediastream.video.capture.hwconf.Hacks;
import org.linphone.sdk.LinphoneManager;

public final class EVVoipManager {
    private static final String TAG = "EVVoipManager";

    /**
     * Non-null only while a ringtone player is live. startRinging creates it and stopRinging
     * releases and nulls it, so a second startRinging while it exists only logs a warning.
     */
    private static MediaPlayer mRingerPlayer = null;
    /**
     * startRinging sets this at its end even when the ringtone is disabled or setup threw. The
     * Connected and CallEnd branches therefore still reach stopRinging.
     */
    private static boolean isRinging = false;
    private static Vibrator mVibrator;
    private static OnDtmfReceived mDtmfReceived;

    /**
     * Maps each core call object to its wrapper. A plain HashMap with no locking. For any state
     * other than IncomingReceived, the listener ignores calls that are missing from this map.
     */
    private static Map<LinphoneCall, EVVoipCall> mCalls = new HashMap<LinphoneCall, EVVoipCall>();

    public static interface IncomingCallback {
        public void inComing(EVVoipCall call);
    }

    public static interface OnDtmfReceived {
        public void onDtmfReceived(int key, boolean isIncoming);
    }

    public static interface OnInitCallback {
        public void complete();

        public void error(Throwable e);
    }

    protected static OnInitCallback initCallback;
    private static Context mContext;
    protected static IncomingCallback incomingCallback;
    protected static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private static final String VERSION = "2.1.1";

    /**
     * Always returns true, whether or not init has run.
     */
    public static boolean isReadly() {
        return true;
    }


    /**
     * Stores the callbacks and system services, builds the listener and starts the core.
     * complete() is called synchronously once the core has started and the listener is attached;
     * any exception goes to error() instead.
     */
    public static void init(final Context context, final OnInitCallback initRequest) {
        initCallback = initRequest;
        mContext = context;
        mAudioManager = ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE));
        mVibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        try {
            final LinphoneCoreListenerBase listener = new LinphoneCoreListenerBase() {
                @Override
                public void registrationState(LinphoneCore linphoneCore,
                                              LinphoneProxyConfig linphoneProxyConfig,
                                              LinphoneCore.RegistrationState registrationState,
                                              String s) {
                    EVVoipLog.d(TAG, "registrationState:" + registrationState.toString());
                    EVVoipAccountManager.callbackAccountState(linphoneCore, linphoneProxyConfig, registrationState, s);
                }

                @Override
                public void callState(LinphoneCore lc, LinphoneCall call, LinphoneCall.State cstate, String message) {
                    Log.i("ZHANG", String.format("callState(%d): %s", call.hashCode(), cstate.toString()));

                    // Focus and ringing start only for the first call. A second incoming call
                    // during an active one still gets a wrapper and a callback, but no ringtone.
                    if (cstate == LinphoneCall.State.IncomingReceived) {
                        if (lc.getCallsNb() == 1) {
                            requestAudioFocus(AudioManager.STREAM_RING);
                            startRinging();
                        }

                        // The wrapper is stored before the callback runs, so the states that
                        // follow for this call find it in mCalls.
                        final EVVoipCall voipCall = new EVVoipCall(call);
                        mCalls.put(call, voipCall);
                        callbackIncoming(voipCall);
                    } else {
                        // Every branch below needs a wrapper, so states for unknown calls are
                        // dropped here.
                        final EVVoipCall voipCall = mCalls.get(call);
                        if (voipCall == null) {
                            return;
                        }

                        // OutgoingInit only switches the audio mode; no state callback is sent.
                        if (cstate == LinphoneCall.State.OutgoingInit) {
                            setAudioManagerInCallMode();
                        } else if (cstate == LinphoneCall.State.OutgoingProgress) {
                            if (null != voipCall)
                                voipCall.callbackState();
                        } else if (cstate == LinphoneCall.State.Connected) {
                            // Connected ends any ringing. For the only call, it also enters
                            // communication mode and drops the transient focus taken for the
                            // ringtone.
                            if (isRinging) {
                                stopRinging();
                            }
                            if (LinphoneManager.getLc().getCallsNb() == 1) {
                                setAudioManagerInCallMode();
                                mAudioManager.abandonAudioFocus(null);
                            }
                            // This check also covers calls after the first one, where the block
                            // above is skipped.
                            AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
                            if (audioManager.getMode() != AudioManager.MODE_IN_COMMUNICATION)
                                audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                            if (null != voipCall)
                                voipCall.callbackState();
                        } else if (cstate == LinphoneCall.State.StreamsRunning) {
                            // StreamsRunning only toggles the video display; it sends no state
                            // callback.
                            if (voipCall.isVideoActive()) {
                                voipCall.setDisplayVisibility(View.VISIBLE);
                            } else {
                                voipCall.setDisplayVisibility(View.INVISIBLE);
                            }
                        } else if (cstate == LinphoneCall.State.CallEnd || cstate == LinphoneCall.State.Error) {
                            // Ringing stops only once no calls remain, so ending one of two calls
                            // leaves the ringtone going.
                            if (lc.getCallsNb() == 0 && isRinging) {
                                stopRinging();
                            }
                            // The mode returns to normal on end or error only when no calls
                            // remain.
                            AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
                            if (lc.getCallsNb() == 0 && audioManager.getMode() != AudioManager.MODE_NORMAL)
                                audioManager.setMode(AudioManager.MODE_NORMAL);

                            if (null != voipCall)
                                voipCall.callbackState();
                        } else if (cstate == LinphoneCall.State.CallReleased) {
                            // CallReleased comes after CallEnd, so the wrapper has already had its
                            // final callback. Removing it here means any later event for this call
                            // is ignored.
                            mCalls.remove(call);
                        }
                    }
                }

                @Override
                public void infoReceived(LinphoneCore lc, LinphoneCall call, LinphoneInfoMessage info) {
                    final EVVoipCall voipCall = mCalls.get(call);
                    if (null != voipCall) {
                        // Routes INFO messages to the wrapper's remote-microphone handler;
                        // messages for unknown calls are dropped.
                        voipCall.handleApplyRemoteMicphone(info);
                    }
                }

                @Override
                public void dtmfReceived(LinphoneCore lc, LinphoneCall call, int dtmf) {
                    if (mDtmfReceived != null) {
                        // isIncoming is true when the tone arrived on a call that was received
                        // rather than placed.
                        mDtmfReceived.onDtmfReceived(dtmf, call.getDirection() == CallDirection.Incoming);
                    }
                }
            };

            LinphoneManager.createAndStart(context);
            // The listener is attached only after createAndStart, because getLc() returns the
            // started core.
            LinphoneManager.getLc().addListener(listener);
            // Video is enabled on the core with both arguments true.
            LinphoneManager.getLc().enableVideo(true, true);
            if (null != initCallback) {
                initCallback.complete();
            }
        } catch (Exception e) {
            if (null != initCallback) {
                initCallback.error(e);
            }
        }

        // The service is started whether init succeeded or failed.
        context.startService(new Intent(context, EVVoipService.class));
    }

    public static LinphoneCore getLc() {
        return LinphoneManager.getLc();
    }


    /**
     * Clears only the init callback. incomingCallback, the DTMF listener and mCalls keep their
     * values, and the core is released before the service stops.
     */
    public static void deInit(final Context context) {
        initCallback = null;
        LinphoneManager.getInstance().release();
        context.stopService(new Intent(context, EVVoipService.class));
    }

    private static AudioManager mAudioManager;
    private static boolean mAudioFocused;

    /**
     * Nothing here resets mAudioFocused once it is true. After the first grant, later requests are
     * skipped, even after the Connected branch abandons focus.
     */
    private static void requestAudioFocus(int stream) {
        if (!mAudioFocused) {
            int res = mAudioManager.requestAudioFocus(null,
                    stream, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            Log.d("Audio focus requested: " + (res == AudioManager.AUDIOFOCUS_REQUEST_GRANTED ? "Granted" : "Denied"));
            if (res == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) mAudioFocused = true;
        }
    }

    /**
     * Synchronized on the class together with stopRinging, so start and stop never interleave on
     * mRingerPlayer.
     */
    private static synchronized void startRinging() {
        Log.i("RING", "startRinging");

        // With the device ringtone disabled, the only effect is routing audio to the speaker;
        // there is no ringtone or vibration.
        if (!LinphonePreferences.instance().isDeviceRingtoneEnabled()) {

            routeAudioToSpeaker();
            return;
        }

        mAudioManager.setMode(AudioManager.MODE_RINGTONE);
        try {
            // Vibrates in vibrate and normal ringer modes. In silent mode the ringtone below is
            // still set up.
            if ((mAudioManager.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE || mAudioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL)
                    && mVibrator != null) {
                // The pattern is a 0 ms delay, 1000 ms on, 1000 ms off. Repeat index 1 loops from
                // the "on" entry, giving a one-second buzz and a one-second pause until cancel().
                final long[] pattern = {0, 1000, 1000};
                mVibrator.vibrate(pattern, 1);
            }
            if (mRingerPlayer == null) {
                requestAudioFocus(AudioManager.STREAM_RING);

                mRingerPlayer = new MediaPlayer();
                mRingerPlayer.setAudioStreamType(AudioManager.STREAM_RING);
                // If no ringtone preference is set, the system default ringtone URI string is
                // passed as the fallback.
                final String ringtone = LinphonePreferences.instance().getRingtone(
                        Settings.System.DEFAULT_RINGTONE_URI.toString());

                Log.i("ZHANG", "ringtone = " + ringtone);

                // Content URIs go through the resolver, anything else is opened as a file path; on
                // an IOException the player falls back to the default ringtone.
                try {
                    if (ringtone.startsWith("content://")) {
                        mRingerPlayer.setDataSource(mContext, Uri.parse(ringtone));
                    } else {
                        final FileInputStream fis = new FileInputStream(ringtone);
                        mRingerPlayer.setDataSource(fis.getFD());
                        fis.close();
                    }
                } catch (final IOException e) {
                    Log.e(e, "Cannot set ringtone");
                    // If this fallback also throws, the outer catch logs it and no player is
                    // prepared.
                    mRingerPlayer.setDataSource(mContext, Settings.System.DEFAULT_RINGTONE_URI);
                }

                mRingerPlayer.setLooping(true);
                // prepareAsync returns at once, and playback starts only when preparation
                // finishes. Looping keeps it going until stopRinging.
                mRingerPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.start();
                    }
                });

                mRingerPlayer.prepareAsync();
            } else {
                Log.w("already ringing");
            }
        } catch (final Exception e) {
            Log.e(e, "cannot handle incoming call");
        }

        isRinging = true;
    }

    private static synchronized void stopRinging() {
        if (mVibrator != null) {
            mVibrator.cancel();
        }
        if (mRingerPlayer != null) {
            mRingerPlayer.stop();
            mRingerPlayer.release();
            mRingerPlayer = null;
        }

        // The mode goes back to normal here only when the Hacks check asks for it; otherwise
        // call-state handling sets the mode.
        if (Hacks.needGalaxySAudioHack()) mAudioManager.setMode(AudioManager.MODE_NORMAL);
        isRinging = false;
    }

    public static void routeAudioToSpeaker() {
        routeAudioToSpeakerHelper(true);
    }

    private static void routeAudioToSpeakerHelper(boolean speakerOn) {
        getLc().enableSpeaker(speakerOn);
    }

    public static void setOnDtmfReceivedListener(OnDtmfReceived listener) {
        mDtmfReceived = listener;
    }


    public static void addListener(LinphoneCoreListener listener) {
        getLc().addListener(listener);
    }

    public static void removeListener(LinphoneCoreListener listener) {
        getLc().removeListener(listener);
    }

    /**
     * Sends only on the core's current call and returns false when there is none. For example,
     * type "application" and subType "json" build the content type for body.
     */
    public static boolean sendInfoMessage(String type, String subType, String body) {
        LinphoneCore lc = getLc();
        LinphoneCall call = lc.getCurrentCall();
        if (null != lc && null != call) {
            LinphoneInfoMessage info = lc.createInfoMessage();
            LinphoneCoreFactory coreFactory = LinphoneCoreFactory.instance();
            LinphoneContent content = coreFactory.createLinphoneContent(type, subType, body);
            info.setContent(content);
            call.sendInfoMessage(info);

            return true;
        } else {
            return false;
        }
    }

    /**
     * Calling this repeatedly is harmless; if the mode is already in communication, it logs and
     * returns.
     */
    private static void setAudioManagerInCallMode() {
        if (mAudioManager.getMode() == AudioManager.MODE_IN_COMMUNICATION) {
            Log.w("[AudioManager] already in MODE_IN_COMMUNICATION, skipping...");
            return;
        }
        Log.d("[AudioManager] Mode: MODE_IN_COMMUNICATION");
        mAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
    }


    public static void setIncomingCallback(IncomingCallback incomingCallback) {
        EVVoipManager.incomingCallback = incomingCallback;
    }

    /**
     * Checks run in order: number, then params, then an online account. The core call is created
     * only after all three pass.
     */
    public static EVVoipCall call(String callNumber, EVVoipCallParams callParams) throws EVVoipException {
        if (TextUtils.isEmpty(callNumber)) {
            throw new EVVoipException("callNumber illegal");
        }

        if (null == callParams) {
            throw new EVVoipException("EVVoipCallParams is empty");
        }

        if (null == EVVoipAccountManager.currentAccount
                || EVVoipAccount.AccountState.ONLINE != EVVoipAccountManager.currentAccount.getState()) {
            throw new EVVoipException("account is no login");
        }

        LinphoneCall linphoneCall = CynonexVoipManager.newOutgoingCall(callNumber, null, callParams.hasVideo, false);
        EVVoipCall call = new EVVoipCall(linphoneCall);

        if (null != callParams.videoView) {
            // The display is attached before the wrapper is registered, so it is already in place
            // when later states arrive.
            call.setDisplay(callParams.videoView);
        }

        // Registering here lets the listener deliver this call's later states; without it they
        // would be ignored.
        mCalls.put(linphoneCall, call);

        return call;
    }

    public static EVVoipAccount login(String userName, String pwd, String domain,
                                      String serverAddr, int transport) throws EVVoipException {
        // Clears existing accounts through deleteAllAccount before delegating, so the new login is
        // the only account.
        LinphoneManager.getInstance().deleteAllAccount();
        return EVVoipAccountManager.getInstance().login(userName, pwd, domain, serverAddr, transport);

    }

    /**
     * The same login with the port as the cloud hands it out, as text.
     */
    public static EVVoipAccount login(String userName, String pwd, String domain,
                                      String serverAddr, String port) throws EVVoipException {
        try {
            // The port is trimmed and parsed, so " 5060 " becomes 5060. A null port becomes "",
            // which fails to parse and is reported as an EVVoipException.
            return login(userName, pwd, domain, serverAddr, Integer.parseInt(port == null ? "" : port.trim()));
        } catch (NumberFormatException e) {
            throw new EVVoipException("port is invalit");
        }
    }

    public static void refreshRegisters() {
        EVVoipAccountManager.getInstance().refreshRegisters();
    }


    /**
     * Sends nothing if no init callback is set, for example after deInit.
     */
    protected static void callbackInitComplete() {
        if (null != initCallback) {
            initCallback.complete();
        }
    }

    protected static void callbackInitError(Throwable e) {
        if (null != initCallback) {
            initCallback.error(e);
        }
    }

    /**
     * Incoming calls are still recorded in mCalls when no callback is set.
     */
    protected static void callbackIncoming(EVVoipCall call) {
        if (null != incomingCallback) {
            incomingCallback.inComing(call);
        }
    }

    /**
     * Unlike the other members, these two are instance methods and need an instance of the class.
     */
    public void uploadLogCollection() {
        getLc().uploadLogCollection();
    }

    public void resetLogCollection() {
        getLc().resetLogCollection();
    }

    public static void terminateAllCalls() {
        getLc().terminateAllCalls();
    }


    /**
     * A missing default proxy counts as RegistrationNone, so the result is false.
     */
    public static boolean isRegistered() {
        LinphoneCore.RegistrationState state = LinphoneCore.RegistrationState.RegistrationNone;
        if (null != getLc().getDefaultProxyConfig())
            state = getLc().getDefaultProxyConfig().getState();
        return state == LinphoneCore.RegistrationState.RegistrationOk;
    }

    public static LinphoneProxyConfig getDefaultProxyConfig() {
        return getLc().getDefaultProxyConfig();
    }

    public static LinphoneCore.RegistrationState getDefaultProxyConfigState() {
        LinphoneCore.RegistrationState state = LinphoneCore.RegistrationState.RegistrationNone;
        if (null != getLc().getDefaultProxyConfig())
            state = getLc().getDefaultProxyConfig().getState();
        return state;
    }

    /**
     * Returns null when there is no default proxy.
     */
    public static LinphoneAddress getDefaultProxyConfigAddress() {
        LinphoneProxyConfig account = getDefaultProxyConfig();
        if (null == account) return null;

        LinphoneAddress address = null;
        if (null != account)
            address = account.getAddress();
        return address;
    }

    public static String getVersion() {
        return VERSION;
    }
}
