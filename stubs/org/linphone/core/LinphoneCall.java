// Stand-in for the Linphone SDK (org.linphone): called members only.
package org.linphone.core;

import android.graphics.Bitmap;

import java.io.FileOutputStream;

/** One call: its SIP dialog (Call-ID), direction, state, parameters and error. */
public class LinphoneCall {
    public static final class State {
        public static final State Idle = new State("Idle");
        public static final State IncomingReceived = new State("IncomingReceived");
        public static final State OutgoingInit = new State("OutgoingInit");
        public static final State OutgoingProgress = new State("OutgoingProgress");
        public static final State OutgoingRinging = new State("OutgoingRinging");
        public static final State Connected = new State("Connected");
        public static final State StreamsRunning = new State("StreamsRunning");
        public static final State Pausing = new State("Pausing");
        public static final State Paused = new State("Paused");
        public static final State Resuming = new State("Resuming");
        public static final State Error = new State("Error");
        public static final State CallEnd = new State("CallEnd");
        public static final State CallReleased = new State("CallReleased");

        private final String name;

        private State(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    final LinphoneCore core;
    final String callId;
    final CallDirection direction;
    final LinphoneAddress remote;
    volatile State state = State.Idle;
    volatile LinphoneCallParams params;
    volatile ErrorInfo errorInfo;
    volatile long connectedAt;
    Object display;

    LinphoneCall(LinphoneCore core, String callId, CallDirection direction, LinphoneAddress remote, LinphoneCallParams params) {
        this.core = core;
        this.callId = callId;
        this.direction = direction;
        this.remote = remote;
        this.params = params;
    }

    public State getState() {
        return state;
    }

    public CallDirection getDirection() {
        return direction;
    }

    public LinphoneAddress getRemoteAddress() {
        return remote;
    }

    public LinphoneCallParams getCurrentParamsCopy() {
        return params.copy();
    }

    /** Seconds since the call connected; 0 before. */
    public int getDuration() {
        return connectedAt == 0 ? 0 : (int) ((System.currentTimeMillis() - connectedAt) / 1000);
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public void sendInfoMessage(LinphoneInfoMessage info) {
        core.sendInfo(this, info);
    }

    /** Writes the last received video frame as a JPEG; with no video an empty black frame. */
    public void takeSnapshot(String path) {
        // Always writes a blank frame of fixed size at JPEG quality 90, whatever video the call
        // carries, and drops write failures silently; the SDK instead saves the current decoded
        // video frame.
        Bitmap frame = Bitmap.createBitmap(352, 288, Bitmap.Config.RGB_565);
        try (FileOutputStream out = new FileOutputStream(path)) {
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception ignored) {
        }
    }
}
