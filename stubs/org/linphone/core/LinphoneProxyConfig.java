// Stand-in for the Linphone SDK (org.linphone): called members only.
package org.linphone.core;

/** An account on a SIP proxy: identity, proxy host:port, expiry and registration state. */
public class LinphoneProxyConfig {
    final LinphoneAddress identity;
    final String password;
    final String proxyHost;
    final int proxyPort;
    /**
     * Fixed at creation, while the real proxy config has setters such as setExpires.
     */
    final int expires;
    volatile LinphoneCore.RegistrationState state = LinphoneCore.RegistrationState.RegistrationNone;

    LinphoneProxyConfig(LinphoneAddress identity, String password, String proxyHost, int proxyPort, int expires) {
        this.identity = identity;
        this.password = password;
        this.proxyHost = proxyHost;
        this.proxyPort = proxyPort;
        this.expires = expires;
    }

    public LinphoneCore.RegistrationState getState() {
        return state;
    }

    public LinphoneAddress getAddress() {
        return identity;
    }

    public String getIdentity() {
        return identity.asStringUriOnly();
    }

    public String getProxy() {
        return "sip:" + proxyHost + ":" + proxyPort;
    }
}
