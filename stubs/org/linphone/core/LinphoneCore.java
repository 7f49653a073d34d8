// Stand-in for the Linphone SDK (org.linphone): called members only.
// Signalling is real SIP over UDP on loopback (REGISTER, INVITE/ACK, BYE, CANCEL, INFO, MESSAGE),
// with no media: a call is "running" once the dialog is up. The proxy is the host:port of the
// account (LinphonePreferences.AccountBuilder.setProxy).
package org.linphone.core;

import android.view.SurfaceView;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class LinphoneCore {
    public static final class RegistrationState {
        public static final RegistrationState RegistrationNone = new RegistrationState("RegistrationNone");
        public static final RegistrationState RegistrationProgress = new RegistrationState("RegistrationProgress");
        public static final RegistrationState RegistrationOk = new RegistrationState("RegistrationOk");
        public static final RegistrationState RegistrationCleared = new RegistrationState("RegistrationCleared");
        public static final RegistrationState RegistrationFailed = new RegistrationState("RegistrationFailed");

        private final String name;

        private RegistrationState(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    public enum MediaDirection {
        Invalid, Inactive, SendOnly, RecvOnly, SendRecv
    }

    public static class Transports {
        public int udp;
        public int tcp;
        public int tls;
    }

    private final List<LinphoneCoreListener> listeners = new CopyOnWriteArrayList<>();
    private final List<LinphoneProxyConfig> proxies = new CopyOnWriteArrayList<>();
    private final Map<String, LinphoneCall> calls = new ConcurrentHashMap<>();
    private final Map<String, LinphoneProxyConfig> pendingRegisters = new ConcurrentHashMap<>();
    private final Map<String, Object[]> pendingMessages = new ConcurrentHashMap<>();
    private final LpConfig config = new LpConfig();
    private final Transports transports = new Transports();
    private final PayloadType[] audioCodecs = {new PayloadType("PCMU", 8000), new PayloadType("PCMA", 8000), new PayloadType("opus", 48000)};
    private final PayloadType[] videoCodecs = {new PayloadType("H264", 90000), new PayloadType("VP8", 90000)};
    private final DatagramSocket socket;
    private final Thread receiver;
    private volatile boolean running = true;
    private volatile boolean videoEnabled;
    private volatile boolean speakerEnabled;
    private volatile boolean micMuted;
    private int cseq = 1;

    public LinphoneCore() throws LinphoneCoreException {
        try {
            // Binds a system-chosen UDP port on loopback only, while the real core listens on the
            // configured SIP ports and network interfaces.
            socket = new DatagramSocket(0, InetAddress.getLoopbackAddress());
        } catch (SocketException e) {
            throw new LinphoneCoreException("cannot open SIP socket: " + e.getMessage());
        }
        transports.udp = socket.getLocalPort();
        receiver = new Thread("LinphoneCore-sip") {
            @Override
            public void run() {
                byte[] buf = new byte[8192];
                while (running) {
                    DatagramPacket p = new DatagramPacket(buf, buf.length);
                    try {
                        socket.receive(p);
                    } catch (Exception e) {
                        break;
                    }
                    try {
                        handle(SipMessage.parse(new String(p.getData(), 0, p.getLength(), StandardCharsets.UTF_8)),
                                p.getAddress(), p.getPort());
                    } catch (RuntimeException ignored) {
                        // an unreadable datagram is dropped
                    }
                }
            }
        };
        receiver.setDaemon(true);
        receiver.start();
    }

    // ---- listeners and settings ----

    public void addListener(LinphoneCoreListener listener) {
        listeners.add(listener);
    }

    public void removeListener(LinphoneCoreListener listener) {
        listeners.remove(listener);
    }

    public void enableVideo(boolean capture, boolean display) {
        // Capture and display collapse into one flag, so asking for either one turns video on in
        // new call params; the real SDK keeps the two settings apart.
        videoEnabled = capture || display;
    }

    public boolean getVideoAutoAcceptPolicy() {
        return config.getBool("video", "automatically_accept", true);
    }

    /**
     * Only stores the flag, as muteMic does below. With no audio path here, nothing is routed or
     * muted, unlike the real core.
     */
    public void enableSpeaker(boolean enable) {
        speakerEnabled = enable;
    }

    public boolean isSpeakerEnabled() {
        return speakerEnabled;
    }

    public void muteMic(boolean mute) {
        micMuted = mute;
    }

    public boolean isMicMuted() {
        return micMuted;
    }

    public LpConfig getConfig() {
        return config;
    }

    public int getNortpTimeout() {
        return config.getInt("rtp", "nortp_timeout", 30);
    }

    public Transports getSignalingTransportPorts() {
        Transports t = new Transports();
        t.udp = transports.udp;
        t.tcp = transports.tcp;
        t.tls = transports.tls;
        return t;
    }

    /**
     * The UDP port is ignored and stays the socket's own. TCP and TLS are only stored and no
     * listener is opened, whereas the real core rebinds to the ports given.
     */
    public void setSignalingTransportPorts(Transports t) {
        transports.tcp = t.tcp;
        transports.tls = t.tls;
    }

    public String getVideoPreset() {
        return config.getString("video", "preset", null);
    }

    public void setPreferredVideoSizeByName(String name) {
        config.setString("video", "size", name);
    }

    public void setUploadBandwidth(int bw) {
        config.setInt("net", "upload_bw", bw);
    }

    public void setDownloadBandwidth(int bw) {
        config.setInt("net", "download_bw", bw);
    }

    public void setDeviceRotation(int rotation) {
        config.setInt("video", "device_rotation", rotation);
    }

    public void setPreferredFramerate(float fps) {
        config.setString("video", "framerate", String.valueOf(fps));
    }

    public PayloadType[] getAudioCodecs() {
        return audioCodecs.clone();
    }

    public PayloadType[] getVideoCodecs() {
        return videoCodecs.clone();
    }

    /**
     * Only flips the flag. The SDP from sdp() always offers payloads 0 and 8, plus 96 with video,
     * whatever is enabled, while the real SDK offers just the enabled codecs.
     */
    public void enablePayloadType(PayloadType pt, boolean enable) throws LinphoneCoreException {
        pt.enabled = enable;
    }

    /**
     * Does nothing, as setPreviewWindow also does. No video is drawn, unlike the real SDK, which
     * renders into the given window.
     */
    public void setVideoWindow(Object window) {
    }

    public void setPreviewWindow(SurfaceView surface) {
    }

    /**
     * Empty, as resetLogCollection is. No logs are kept or uploaded here, unlike the real SDK.
     */
    public void uploadLogCollection() {
    }

    public void resetLogCollection() {
    }

    /**
     * This is true until destroy() and has nothing to do with the network; the real core reports
     * the reachability the app last set.
     */
    public boolean isNetworkReachable() {
        return running;
    }

    // ---- accounts ----

    public void addProxyConfig(LinphoneProxyConfig cfg) {
        proxies.add(cfg);
        register(cfg, cfg.expires);
    }

    public LinphoneProxyConfig getDefaultProxyConfig() {
        return proxies.isEmpty() ? null : proxies.get(0);
    }

    public void clearProxyConfigs() {
        for (LinphoneProxyConfig cfg : proxies) {
            if (cfg.state == RegistrationState.RegistrationOk) {
                register(cfg, 0);
            }
        }
        proxies.clear();
    }

    public void refreshRegisters() {
        for (LinphoneProxyConfig cfg : proxies) {
            register(cfg, cfg.expires);
        }
    }

    private void register(LinphoneProxyConfig cfg, int expires) {
        String callId = UUID.randomUUID().toString();
        pendingRegisters.put(callId, cfg);
        setRegistration(cfg, RegistrationState.RegistrationProgress, "Registration in progress");
        SipMessage m = SipMessage.request("REGISTER", "sip:" + cfg.identity.getDomain(), callId, nextCseq(), "REGISTER");
        m.header("From", "<" + cfg.identity.asStringUriOnly() + ">");
        m.header("To", "<" + cfg.identity.asStringUriOnly() + ">");
        m.header("Contact", contact(cfg.identity.getUserName()));
        // The password goes in clear, in a custom Plain scheme, on the first REGISTER. Real
        // Linphone waits for a 401 or 407 challenge and answers it with digest credentials.
        m.header("Authorization", "Plain " + cfg.password);
        m.header("Expires", String.valueOf(expires));
        send(m, cfg.proxyHost, cfg.proxyPort);
    }

    private void setRegistration(LinphoneProxyConfig cfg, RegistrationState state, String message) {
        cfg.state = state;
        for (LinphoneCoreListener l : listeners) {
            l.registrationState(this, cfg, state, message);
        }
    }

    // ---- calls ----

    public LinphoneAddress interpretUrl(String destination) throws LinphoneCoreException {
        if (destination.contains("@")) {
            return LinphoneAddress.parse(destination);
        }
        LinphoneProxyConfig cfg = getDefaultProxyConfig();
        if (cfg == null) {
            throw new LinphoneCoreException("no account to complete " + destination);
        }
        return new LinphoneAddress(null, destination, cfg.identity.getDomain(), 0);
    }

    public LinphoneCallParams createCallParams(LinphoneCall call) {
        return call == null ? new LinphoneCallParams(videoEnabled) : call.getCurrentParamsCopy();
    }

    public int getCallsNb() {
        return calls.size();
    }

    public LinphoneCall getCurrentCall() {
        for (LinphoneCall c : calls.values()) {
            if (c.state == LinphoneCall.State.StreamsRunning || c.state == LinphoneCall.State.Connected
                    || c.state == LinphoneCall.State.OutgoingProgress || c.state == LinphoneCall.State.OutgoingRinging) {
                return c;
            }
        }
        return null;
    }

    public LinphoneCall inviteAddressWithParams(LinphoneAddress to, LinphoneCallParams params) throws LinphoneCoreException {
        LinphoneProxyConfig cfg = getDefaultProxyConfig();
        if (cfg == null || cfg.state != RegistrationState.RegistrationOk) {
            throw new LinphoneCoreException("not registered");
        }
        LinphoneCall call = new LinphoneCall(this, UUID.randomUUID().toString(), CallDirection.Outgoing, to, params.copy());
        calls.put(call.callId, call);
        setCallState(call, LinphoneCall.State.OutgoingInit, "Starting outgoing call");
        SipMessage m = SipMessage.request("INVITE", to.asStringUriOnly(), call.callId, nextCseq(), "INVITE");
        m.header("From", "<" + cfg.identity.asStringUriOnly() + ">");
        m.header("To", "<" + to.asStringUriOnly() + ">");
        m.header("Contact", contact(cfg.identity.getUserName()));
        m.body("application/sdp", sdp(params));
        send(m, cfg.proxyHost, cfg.proxyPort);
        setCallState(call, LinphoneCall.State.OutgoingProgress, "Outgoing call in progress");
        return call;
    }

    public void acceptCallWithParams(LinphoneCall call, LinphoneCallParams params) throws LinphoneCoreException {
        if (call.state != LinphoneCall.State.IncomingReceived) {
            throw new LinphoneCoreException("call is not ringing");
        }
        if (params != null) {
            call.params = params.copy();
        }
        SipMessage ok = SipMessage.response(200, "OK", call.callId, 1, "INVITE");
        ok.body("application/sdp", sdp(call.params));
        sendToProxy(ok);
        connected(call);
    }

    public void updateCall(LinphoneCall call, LinphoneCallParams params) {
        if (params != null) {
            call.params = params.copy();
        }
        SipMessage m = dialogRequest(call, "INVITE");
        m.body("application/sdp", sdp(call.params));
        sendToProxy(m);
    }

    public void resumeCall(LinphoneCall call) {
        if (call.state == LinphoneCall.State.Paused) {
            setCallState(call, LinphoneCall.State.Resuming, "Resuming");
            // The state jumps to StreamsRunning as soon as the re-INVITE is sent. It does not wait
            // for the peer's answer, as the real core does.
            updateCall(call, null);
            setCallState(call, LinphoneCall.State.StreamsRunning, "Streams running");
        }
    }

    public void terminateCall(LinphoneCall call) {
        if (call == null || !calls.containsKey(call.callId)) {
            return;
        }
        if (call.state == LinphoneCall.State.IncomingReceived) {
            SipMessage decline = SipMessage.response(603, "Decline", call.callId, 1, "INVITE");
            sendToProxy(decline);
        } else if (call.state == LinphoneCall.State.OutgoingProgress || call.state == LinphoneCall.State.OutgoingRinging
                || call.state == LinphoneCall.State.OutgoingInit) {
            sendToProxy(dialogRequest(call, "CANCEL"));
        } else {
            sendToProxy(dialogRequest(call, "BYE"));
        }
        end(call, LinphoneCall.State.CallEnd, null, "Call terminated");
    }

    public void terminateAllCalls() {
        for (LinphoneCall c : new ArrayList<>(calls.values())) {
            terminateCall(c);
        }
    }

    public LinphoneInfoMessage createInfoMessage() {
        return new LinphoneInfoMessage();
    }

    void sendInfo(LinphoneCall call, LinphoneInfoMessage info) {
        SipMessage m = dialogRequest(call, "INFO");
        LinphoneContent c = info.getContent();
        if (c != null) {
            m.body(c.getType() + "/" + c.getSubtype(), c.getDataAsString());
        }
        sendToProxy(m);
    }

    public LinphoneChatRoom getOrCreateChatRoom(String to) {
        try {
            // Builds a new room on every call and returns null when the address cannot be
            // completed; the real SDK returns the same room for a peer each time.
            return new LinphoneChatRoom(this, interpretUrl(to));
        } catch (LinphoneCoreException e) {
            return null;
        }
    }

    void sendChatMessage(LinphoneChatRoom room, LinphoneChatMessage message, LinphoneChatMessage.StateListener listener) {
        LinphoneProxyConfig cfg = getDefaultProxyConfig();
        if (cfg == null) {
            if (listener != null) {
                listener.onLinphoneChatMessageStateChanged(message, LinphoneChatMessage.State.NotDelivered);
            }
            return;
        }
        String callId = UUID.randomUUID().toString();
        pendingMessages.put(callId, new Object[]{message, listener});
        SipMessage m = SipMessage.request("MESSAGE", room.getPeerAddress().asStringUriOnly(), callId, nextCseq(), "MESSAGE");
        m.header("From", "<" + cfg.identity.asStringUriOnly() + ">");
        m.header("To", "<" + room.getPeerAddress().asStringUriOnly() + ">");
        m.body("text/plain", message.getText());
        if (listener != null) {
            listener.onLinphoneChatMessageStateChanged(message, LinphoneChatMessage.State.InProgress);
        }
        send(m, cfg.proxyHost, cfg.proxyPort);
    }

    /** Stops the core: ends calls, unregisters, closes the socket. */
    public void destroy() {
        terminateAllCalls();
        clearProxyConfigs();
        running = false;
        socket.close();
    }

    // ---- SIP handling ----

    private void handle(SipMessage m, InetAddress from, int port) {
        if (m.isResponse()) {
            handleResponse(m);
            return;
        }
        LinphoneCall call = calls.get(m.callId());
        switch (m.method()) {
            case "INVITE":
                if (call == null) {
                    incoming(m);
                } else {
                    SipMessage ok = SipMessage.response(200, "OK", call.callId, m.cseq(), "INVITE");
                    ok.body("application/sdp", sdp(call.params));
                    sendToProxy(ok);
                }
                break;
            case "ACK":
                break;
            case "BYE":
            case "CANCEL":
                sendToProxy(SipMessage.response(200, "OK", m.callId(), m.cseq(), m.method()));
                if (call != null) {
                    end(call, LinphoneCall.State.CallEnd, null, "Call ended by peer");
                }
                break;
            case "INFO":
                sendToProxy(SipMessage.response(200, "OK", m.callId(), m.cseq(), "INFO"));
                if (call != null) {
                    // DTMF is read from the custom X-Dtmf header, using its first character only.
                    // Real Linphone takes DTMF from RTP telephone events or from INFO bodies of
                    // type application/dtmf-relay.
                    String dtmf = m.header("X-Dtmf");
                    if (dtmf != null) {
                        for (LinphoneCoreListener l : listeners) {
                            l.dtmfReceived(this, call, dtmf.charAt(0));
                        }
                    } else {
                        LinphoneInfoMessage info = new LinphoneInfoMessage();
                        String type = m.header("Content-Type");
                        int slash = type == null ? -1 : type.indexOf('/');
                        info.setContent(new LinphoneContent(slash < 0 ? type : type.substring(0, slash),
                                slash < 0 ? null : type.substring(slash + 1), m.body()));
                        for (LinphoneCoreListener l : listeners) {
                            l.infoReceived(this, call, info);
                        }
                    }
                }
                break;
            case "MESSAGE":
                sendToProxy(SipMessage.response(200, "OK", m.callId(), m.cseq(), "MESSAGE"));
                try {
                    LinphoneChatRoom room = new LinphoneChatRoom(this, LinphoneAddress.parse(m.header("From")));
                    LinphoneChatMessage msg = new LinphoneChatMessage(m.body());
                    for (LinphoneCoreListener l : listeners) {
                        l.messageReceived(this, room, msg);
                    }
                } catch (LinphoneCoreException ignored) {
                }
                break;
            default:
                sendToProxy(SipMessage.response(501, "Not Implemented", m.callId(), m.cseq(), m.method()));
        }
    }

    private void incoming(SipMessage invite) {
        LinphoneAddress from;
        try {
            from = LinphoneAddress.parse(invite.header("From"));
        } catch (LinphoneCoreException e) {
            sendToProxy(SipMessage.response(400, "Bad Request", invite.callId(), invite.cseq(), "INVITE"));
            return;
        }
        String sdp = invite.body();
        LinphoneCall call = new LinphoneCall(this, invite.callId(), CallDirection.Incoming, from,
                new LinphoneCallParams(sdp != null && sdp.contains("m=video")));
        calls.put(call.callId, call);
        sendToProxy(SipMessage.response(180, "Ringing", call.callId, invite.cseq(), "INVITE"));
        setCallState(call, LinphoneCall.State.IncomingReceived, "Incoming call");
    }

    private void handleResponse(SipMessage m) {
        int status = m.status();
        String method = m.cseqMethod();
        if ("REGISTER".equals(method)) {
            if (status < 200) {
                return;
            }
            LinphoneProxyConfig cfg = pendingRegisters.remove(m.callId());
            if (cfg != null) {
                boolean unregister = "0".equals(m.header("Expires"));
                setRegistration(cfg, status < 300 ? (unregister ? RegistrationState.RegistrationCleared : RegistrationState.RegistrationOk)
                        : RegistrationState.RegistrationFailed, m.reason());
            }
        } else if ("INVITE".equals(method)) {
            LinphoneCall call = calls.get(m.callId());
            if (call == null) {
                return;
            }
            if (status == 180 || status == 183) {
                setCallState(call, LinphoneCall.State.OutgoingRinging, "Remote ringing");
            } else if (status >= 200 && status < 300) {
                sendToProxy(dialogRequest(call, "ACK"));
                if (call.state != LinphoneCall.State.StreamsRunning) {
                    String sdp = m.body();
                    if (sdp != null && !sdp.contains("m=video")) {
                        call.params.setVideoEnabled(false);
                    }
                    connected(call);
                }
            } else if (status >= 300) {
                sendToProxy(dialogRequest(call, "ACK"));
                end(call, LinphoneCall.State.Error, new ErrorInfo(Reason.fromStatus(status), status), m.reason());
            }
        } else if ("MESSAGE".equals(method) && status >= 200) {
            Object[] pending = pendingMessages.remove(m.callId());
            if (pending != null && pending[1] != null) {
                ((LinphoneChatMessage.StateListener) pending[1]).onLinphoneChatMessageStateChanged(
                        (LinphoneChatMessage) pending[0],
                        status < 300 ? LinphoneChatMessage.State.Delivered : LinphoneChatMessage.State.NotDelivered);
            }
        }
    }

    private void connected(LinphoneCall call) {
        call.connectedAt = System.currentTimeMillis();
        setCallState(call, LinphoneCall.State.Connected, "Connected");
        setCallState(call, LinphoneCall.State.StreamsRunning, "Streams running");
    }

    private void end(LinphoneCall call, LinphoneCall.State state, ErrorInfo error, String message) {
        if (call.state == LinphoneCall.State.CallReleased) {
            return;
        }
        call.errorInfo = error != null ? error : new ErrorInfo(Reason.None, 0);
        setCallState(call, state, message);
        calls.remove(call.callId);
        setCallState(call, LinphoneCall.State.CallReleased, "Call released");
    }

    private void setCallState(LinphoneCall call, LinphoneCall.State state, String message) {
        call.state = state;
        for (LinphoneCoreListener l : listeners) {
            l.callState(this, call, state, message);
        }
    }

    private SipMessage dialogRequest(LinphoneCall call, String method) {
        SipMessage m = SipMessage.request(method, call.remote.asStringUriOnly(), call.callId, nextCseq(), method);
        LinphoneProxyConfig cfg = getDefaultProxyConfig();
        if (cfg != null) {
            m.header("From", "<" + cfg.identity.asStringUriOnly() + ">");
        }
        m.header("To", "<" + call.remote.asStringUriOnly() + ">");
        return m;
    }

    private void sendToProxy(SipMessage m) {
        LinphoneProxyConfig cfg = getDefaultProxyConfig();
        if (cfg != null) {
            send(m, cfg.proxyHost, cfg.proxyPort);
        }
    }

    private void send(SipMessage m, String host, int port) {
        m.header("Via", "SIP/2.0/UDP 127.0.0.1:" + socket.getLocalPort());
        byte[] data = m.toString().getBytes(StandardCharsets.UTF_8);
        try {
            socket.send(new DatagramPacket(data, data.length, InetAddress.getByName(host), port));
        } catch (Exception ignored) {
            // lost like any UDP datagram
        }
    }

    private String contact(String user) {
        return "<sip:" + user + "@127.0.0.1:" + socket.getLocalPort() + ">";
    }

    private synchronized int nextCseq() {
        return cseq++;
    }

    private static String sdp(LinphoneCallParams p) {
        // A bare SDP with only version and media lines, every port set to 0, which in SDP
        // offer/answer marks a stream as refused. The real core sends full session descriptions
        // with live RTP ports. The peer's video choice is read back only by searching for m=video.
        return "v=0\r\nm=audio 0 RTP/AVP 0 8\r\n" + (p.getVideoEnabled() ? "m=video 0 RTP/AVP 96\r\n" : "");
    }
}
