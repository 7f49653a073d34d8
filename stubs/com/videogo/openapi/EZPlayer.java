// Stand-in for the EZVIZ open SDK (com.videogo): called members only.
// The camera side is a plain stand-in: a player for a camera the cloud knows reports "started"
// (and nothing else: no media), the camera recording while it plays live; for any other camera
// it reports failure with ErrorInfo.
package com.videogo.openapi;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.SurfaceHolder;

import com.videogo.errorlayer.ErrorInfo;

import java.util.Calendar;

public class EZPlayer {
    /** Handler messages, as the SDK numbers them. */
    public static final int MSG_REALPLAY_PLAY_SUCCESS = 102;
    public static final int MSG_REALPLAY_PLAY_FAIL = 103;
    public static final int MSG_REALPLAY_VOICETALK_SUCCESS = 113;
    public static final int MSG_REALPLAY_VOICETALK_FAIL = 114;
    public static final int MSG_REMOTEPLAYBACK_PLAY_FINISH = 201;
    public static final int MSG_REMOTEPLAYBACK_PLAY_SUCCUSS = 205;
    public static final int MSG_REMOTEPLAYBACK_PLAY_FAIL = 206;
    public static final int MSG_REMOTEPLAYBACK_STOP_SUCCESS = 221;
    /** Error code for a camera the cloud does not know. */
    public static final int ERROR_DEVICE_NOT_EXIST = 120002;

    private final EZOpenSDK sdk;
    private final String serial;
    private final int channel;
    private Handler handler;
    private SurfaceHolder holder;
    private String verifyCode;
    private boolean sound;
    private boolean talking;
    private volatile int talkStarts;
    private boolean playing;
    private Calendar playbackStart;
    private long playbackStartedAt;

    EZPlayer(EZOpenSDK sdk, String serial, int channel) {
        this.sdk = sdk;
        this.serial = serial;
        this.channel = channel;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setSurfaceHold(SurfaceHolder holder) {
        this.holder = holder;
    }

    public void setPlayVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    private void post(int what, Object obj) {
        if (handler != null) {
            handler.obtainMessage(what, obj).sendToTarget();
        }
    }

    private boolean reachable() {
        return sdk.knows(serial);
    }

    public boolean startRealPlay() {
        playing = reachable();
        if (playing) {
            sdk.record(serial, channel, true);
        }
        post(playing ? MSG_REALPLAY_PLAY_SUCCESS : MSG_REALPLAY_PLAY_FAIL,
                playing ? null : new ErrorInfo(ERROR_DEVICE_NOT_EXIST, "device not exist"));
        return playing;
    }

    public boolean stopRealPlay() {
        if (playing) {
            sdk.record(serial, channel, false);
        }
        playing = false;
        return true;
    }

    public boolean openSound() {
        sound = true;
        return true;
    }

    public boolean closeSound() {
        sound = false;
        return true;
    }

    /** Whether the camera's sound is heard: from openSound to closeSound. */
    public boolean isSoundOpen() {
        return sound;
    }

    public boolean startVoiceTalk() {
        talkStarts++;
        talking = playing;
        post(talking ? MSG_REALPLAY_VOICETALK_SUCCESS : MSG_REALPLAY_VOICETALK_FAIL,
                talking ? null : new ErrorInfo(ERROR_DEVICE_NOT_EXIST, "not playing"));
        return talking;
    }

    public boolean stopVoiceTalk() {
        talking = false;
        return true;
    }

    /** Whether the phone's voice goes to the camera: from a startVoiceTalk while playing to stopVoiceTalk. */
    public boolean isTalking() {
        return talking;
    }

    /** How many times the app asked the camera to hear the phone (startVoiceTalk). */
    public int talkStarts() {
        return talkStarts;
    }

    public void setVoiceTalkStatus(boolean speaking) {
    }

    /** The current frame; the stand-in camera sends none, so null unless playing (a blank frame). */
    public Bitmap capturePicture() {
        return playing ? Bitmap.createBitmap(640, 360, Bitmap.Config.RGB_565) : null;
    }

    public boolean startPlayback(Calendar start, Calendar end) {
        boolean ok = reachable() && start != null && end != null && start.before(end);
        if (ok) {
            playbackStart = (Calendar) start.clone();
            playbackStartedAt = System.currentTimeMillis();
        }
        post(ok ? MSG_REMOTEPLAYBACK_PLAY_SUCCUSS : MSG_REMOTEPLAYBACK_PLAY_FAIL,
                ok ? null : new ErrorInfo(ERROR_DEVICE_NOT_EXIST, "device not exist"));
        return ok;
    }

    public boolean stopPlayback() {
        if (playbackStart != null) {
            playbackStart = null;
            post(MSG_REMOTEPLAYBACK_STOP_SUCCESS, null);
        }
        return true;
    }

    /** The recording time being shown: start plus the time played so far; null when not playing back. */
    public Calendar getOSDTime() {
        if (playbackStart == null) {
            return null;
        }
        Calendar c = (Calendar) playbackStart.clone();
        c.setTimeInMillis(c.getTimeInMillis() + System.currentTimeMillis() - playbackStartedAt);
        return c;
    }

    public void release() {
        stopRealPlay();
        talking = false;
        playbackStart = null;
        handler = null;
    }
    private long pausedAt;

    /** Holds the recording time where it is until resumePlayback. */
    public boolean pausePlayback() {
        if (playbackStart == null || pausedAt != 0) {
            return false;
        }
        pausedAt = System.currentTimeMillis();
        return true;
    }

    public boolean resumePlayback() {
        if (playbackStart == null || pausedAt == 0) {
            return false;
        }
        playbackStartedAt += System.currentTimeMillis() - pausedAt;
        pausedAt = 0;
        return true;
    }
}
