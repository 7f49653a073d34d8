// Stand-in for the Linphone SDK (org.linphone): called members only.
package org.linphone;

import org.linphone.core.LinphoneCore;
import org.linphone.core.LinphoneCoreException;
import org.linphone.core.LinphoneProxyConfigs;
import org.linphone.core.LpConfig;
import org.linphone.sdk.LinphoneManager;

public class LinphonePreferences {
    private static final LinphonePreferences INSTANCE = new LinphonePreferences();

    public static LinphonePreferences instance() {
        return INSTANCE;
    }

    private static LpConfig config() {
        LinphoneCore lc = LinphoneManager.getLc();
        return lc == null ? new LpConfig() : lc.getConfig();
    }

    public boolean isDeviceRingtoneEnabled() {
        return config().getBool("app", "device_ringtone", true);
    }

    public String getRingtone(String defaultRingtone) {
        return config().getString("app", "ringtone", defaultRingtone);
    }

    /** Builds an account and registers it on the core. */
    public static class AccountBuilder {
        private final LinphoneCore lc;
        private String username;
        private String password;
        private String displayName;
        private String domain;
        private String proxy;
        private String expires = "3600";

        public AccountBuilder(LinphoneCore lc) {
            this.lc = lc;
        }

        public AccountBuilder setUsername(String username) {
            this.username = username;
            return this;
        }

        public AccountBuilder setPassword(String password) {
            this.password = password;
            return this;
        }

        public AccountBuilder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public AccountBuilder setDomain(String domain) {
            this.domain = domain;
            return this;
        }

        /** "host:port"; the port defaults to 5060. */
        public AccountBuilder setProxy(String proxy) {
            this.proxy = proxy;
            return this;
        }

        public AccountBuilder setExpires(String expires) {
            this.expires = expires;
            return this;
        }

        public void saveNewAccount() throws LinphoneCoreException {
            if (username == null || domain == null) {
                throw new LinphoneCoreException("username and domain are required");
            }
            String host = proxy == null ? domain : proxy;
            int port = 5060;
            int colon = host.lastIndexOf(':');
            if (colon > 0) {
                try {
                    port = Integer.parseInt(host.substring(colon + 1));
                } catch (NumberFormatException e) {
                    throw new LinphoneCoreException("bad proxy port: " + proxy);
                }
                host = host.substring(0, colon);
            }
            int exp;
            try {
                exp = Integer.parseInt(expires);
            } catch (NumberFormatException e) {
                throw new LinphoneCoreException("bad expires: " + expires);
            }
            lc.addProxyConfig(LinphoneProxyConfigs.create(displayName, username, domain, password, host, port, exp));
        }
    }
}
