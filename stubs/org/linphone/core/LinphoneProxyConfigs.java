// Stand-in for the Linphone SDK (org.linphone): called members only.
package org.linphone.core;

/** Creates account configurations (LinphoneProxyConfig has no public constructor). */
public final class LinphoneProxyConfigs {
    private LinphoneProxyConfigs() {
    }

    public static LinphoneProxyConfig create(String displayName, String username, String domain, String password,
                                             String proxyHost, int proxyPort, int expires) {
        return new LinphoneProxyConfig(new LinphoneAddress(displayName == null || displayName.isEmpty() ? null : displayName,
                username, domain, 0), password, proxyHost, proxyPort, expires);
    }
}
