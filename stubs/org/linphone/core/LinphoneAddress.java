// Stand-in for the Linphone SDK (org.linphone): called members only.
package org.linphone.core;

/** A SIP address: sip:user@domain[:port], with an optional display name. */
public class LinphoneAddress {
    private String displayName;
    private final String userName;
    private final String domain;
    private final int port;

    LinphoneAddress(String displayName, String userName, String domain, int port) {
        this.displayName = displayName;
        this.userName = userName;
        this.domain = domain;
        this.port = port;
    }

    static LinphoneAddress parse(String uri) throws LinphoneCoreException {
        String s = uri.trim();
        String display = null;
        int lt = s.indexOf('<');
        if (lt >= 0) {
            display = s.substring(0, lt).trim().replace("\"", "");
            s = s.substring(lt + 1, s.indexOf('>', lt));
        }
        if (s.startsWith("sip:")) {
            s = s.substring(4);
        }
        // Anything after a semicolon, such as ;transport=tcp, is dropped here, so no URI parameter
        // survives; the SDK's addresses keep their parameters.
        int semi = s.indexOf(';');
        if (semi >= 0) {
            s = s.substring(0, semi);
        }
        int at = s.indexOf('@');
        // An address with no user part, such as sip:example.org, throws in this stub, while the
        // SDK accepts it.
        if (at <= 0 || at == s.length() - 1) {
            throw new LinphoneCoreException("bad sip address: " + uri);
        }
        String user = s.substring(0, at);
        String host = s.substring(at + 1);
        int port = 0;
        int colon = host.lastIndexOf(':');
        if (colon > 0) {
            try {
                port = Integer.parseInt(host.substring(colon + 1));
            } catch (NumberFormatException e) {
                throw new LinphoneCoreException("bad port: " + uri);
            }
            host = host.substring(0, colon);
        }
        return new LinphoneAddress(display == null || display.isEmpty() ? null : display, user, host, port);
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getUserName() {
        return userName;
    }

    public String getDomain() {
        return domain;
    }

    public int getPort() {
        return port;
    }

    public String asStringUriOnly() {
        return "sip:" + userName + "@" + domain + (port > 0 ? ":" + port : "");
    }

    public String asString() {
        return (displayName != null ? "\"" + displayName + "\" " : "") + "<" + asStringUriOnly() + ">";
    }

    @Override
    public String toString() {
        return asString();
    }
}
