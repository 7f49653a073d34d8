// Stand-in for the SIP side the VoIP code talks to (the proxy and the door stations behind it):
// a plain loopback UDP peer. Accounts register with their password; a call to a known station
// rings for answerDelayMs and is then answered (or refused with its status), and an answered call's
// update is answered at once; BYE, CANCEL, INFO and MESSAGE are acknowledged; a station can ring
// the registered app. What it received is kept for inspection.
package standin.sip;

import org.linphone.core.SipMessage;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class SipPeerStandIn implements AutoCloseable {
    private final DatagramSocket socket;
    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    private final Map<String, Integer> stations = new ConcurrentHashMap<>();
    private final List<SipMessage> received = new CopyOnWriteArrayList<>();
    /** Calls answered so far: a later INVITE of one is an update of that call, not a new one. */
    private final Set<String> answered = ConcurrentHashMap.newKeySet();
    private volatile boolean running = true;
    public volatile long answerDelayMs = 200;
    /** Where the last account registered from: the app's SIP socket. */
    private volatile InetSocketAddress registered;

    public SipPeerStandIn() throws Exception {
        socket = new DatagramSocket(0, InetAddress.getLoopbackAddress());
        Thread t = new Thread("SipPeerStandIn") {
            @Override
            public void run() {
                byte[] buf = new byte[8192];
                while (running) {
                    DatagramPacket p = new DatagramPacket(buf, buf.length);
                    try {
                        socket.receive(p);
                        handle(SipMessage.parse(new String(p.getData(), 0, p.getLength(), StandardCharsets.UTF_8)),
                                p.getAddress(), p.getPort());
                    } catch (Exception e) {
                        if (!running) {
                            return;
                        }
                    }
                }
            }
        };
        t.setDaemon(true);
        t.start();
    }

    public int getPort() {
        return socket.getLocalPort();
    }

    public void addAccount(String user, String password) {
        passwords.put(user, password);
    }

    /** A station that answers calls with 200, or with the given refusal status (e.g. 486). */
    public void addStation(String number, int answerStatus) {
        stations.put(number, answerStatus);
    }

    public List<SipMessage> getReceived() {
        return received;
    }

    private void handle(SipMessage m, InetAddress from, int port) throws Exception {
        if (m.isResponse()) {
            return;
        }
        received.add(m);
        switch (m.method()) {
            case "REGISTER": {
                String user = userOf(m.header("From"));
                String auth = m.header("Authorization");
                String pw = passwords.get(user);
                boolean ok = pw != null && auth != null && auth.equals("Plain " + pw);
                registered = new InetSocketAddress(from, port);
                SipMessage r = reply(m, ok ? 200 : 403, ok ? "OK" : "Forbidden");
                r.header("Expires", m.header("Expires"));
                send(r, from, port);
                break;
            }
            case "INVITE": {
                Integer status = stations.get(userOf(m.header("To")));
                if (status == null) {
                    send(reply(m, 404, "Not Found"), from, port);
                    break;
                }
                if (!answered.contains(m.callId())) {
                    send(reply(m, 180, "Ringing"), from, port);
                    Thread.sleep(answerDelayMs);
                }
                if (status == 200) {
                    SipMessage ok = reply(m, 200, "OK");
                    ok.body("application/sdp", m.body() == null ? "v=0\r\nm=audio 0 RTP/AVP 0\r\n" : m.body());
                    answered.add(m.callId());
                    send(ok, from, port);
                } else {
                    send(reply(m, status, status == 486 ? "Busy Here" : "Refused"), from, port);
                }
                break;
            }
            case "ACK":
                break;
            default:
                send(reply(m, 200, "OK"), from, port);
        }
    }

    /** A door station calls the registered app: an INVITE from the given station's number. */
    public void ring(String station) throws Exception {
        SipMessage invite = SipMessage.request("INVITE", "sip:app@127.0.0.1", "ring-" + station, 1, "INVITE");
        invite.header("From", "<sip:" + station + "@127.0.0.1>");
        send(invite, registered.getAddress(), registered.getPort());
    }

    private static SipMessage reply(SipMessage m, int status, String reason) {
        return SipMessage.response(status, reason, m.callId(), m.cseq(), m.cseqMethod());
    }

    private static String userOf(String header) {
        if (header == null) {
            return "";
        }
        int s = header.indexOf("sip:");
        int at = header.indexOf('@', s);
        return s < 0 || at < 0 ? "" : header.substring(s + 4, at);
    }

    private void send(SipMessage m, InetAddress to, int port) throws Exception {
        byte[] data = m.toString().getBytes(StandardCharsets.UTF_8);
        socket.send(new DatagramPacket(data, data.length, to, port));
    }

    @Override
    public void close() {
        running = false;
        socket.close();
    }
}
