// Stand-in for the Linphone SDK (org.linphone): called members only.
// A SIP message: start line, headers, body.
package org.linphone.core;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SipMessage {
    private final String startLine;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private String body;

    private SipMessage(String startLine) {
        this.startLine = startLine;
    }

    public static SipMessage request(String method, String uri, String callId, int cseq, String cseqMethod) {
        SipMessage m = new SipMessage(method + " " + uri + " SIP/2.0");
        m.header("Call-ID", callId);
        m.header("CSeq", cseq + " " + cseqMethod);
        return m;
    }

    public static SipMessage response(int status, String reason, String callId, int cseq, String cseqMethod) {
        SipMessage m = new SipMessage("SIP/2.0 " + status + " " + reason);
        m.header("Call-ID", callId);
        m.header("CSeq", cseq + " " + cseqMethod);
        return m;
    }

    public static SipMessage parse(String text) {
        int split = text.indexOf("\r\n\r\n");
        String head = split < 0 ? text : text.substring(0, split);
        String[] lines = head.split("\r\n");
        SipMessage m = new SipMessage(lines[0]);
        for (int i = 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            if (colon > 0) {
                // Names are stored exactly as written, and a repeated header replaces the earlier
                // one. Lookups therefore miss lowercase or compact forms such as i for Call-ID,
                // which SIP treats as the same header.
                m.headers.put(lines[i].substring(0, colon).trim(), lines[i].substring(colon + 1).trim());
            }
        }
        if (split >= 0 && split + 4 < text.length()) {
            // Content-Length is not read; the body is all the text after the blank line.
            m.body = text.substring(split + 4);
        }
        return m;
    }

    public SipMessage header(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public String header(String name) {
        return headers.get(name);
    }

    public SipMessage body(String contentType, String body) {
        this.body = body;
        headers.put("Content-Type", contentType);
        return this;
    }

    public String body() {
        return body;
    }

    public boolean isResponse() {
        return startLine.startsWith("SIP/2.0 ");
    }

    public String method() {
        return startLine.substring(0, startLine.indexOf(' '));
    }

    public String requestUri() {
        String[] p = startLine.split(" ");
        return p.length > 1 ? p[1] : "";
    }

    public int status() {
        return Integer.parseInt(startLine.split(" ")[1]);
    }

    public String reason() {
        String[] p = startLine.split(" ", 3);
        return p.length > 2 ? p[2] : "";
    }

    public String callId() {
        return headers.get("Call-ID");
    }

    public int cseq() {
        String c = headers.get("CSeq");
        return c == null ? 0 : Integer.parseInt(c.split(" ")[0]);
    }

    public String cseqMethod() {
        String c = headers.get("CSeq");
        return c == null ? "" : c.split(" ")[1];
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(startLine).append("\r\n");
        int len = body == null ? 0 : body.getBytes(java.nio.charset.StandardCharsets.UTF_8).length;
        headers.put("Content-Length", String.valueOf(len));
        for (Map.Entry<String, String> e : headers.entrySet()) {
            sb.append(e.getKey()).append(": ").append(e.getValue()).append("\r\n");
        }
        sb.append("\r\n");
        if (body != null) {
            sb.append(body);
        }
        return sb.toString();
    }
}
