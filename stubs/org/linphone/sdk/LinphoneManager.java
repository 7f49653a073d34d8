// Stand-in for the Linphone SDK (org.linphone): called members only.
package org.linphone.sdk;

import android.content.Context;

import org.linphone.core.LinphoneCore;
import org.linphone.core.LinphoneCoreException;

/** Holds the process's one core between createAndStart and release. */
public class LinphoneManager {
    private static LinphoneManager instance;
    private final LinphoneCore core;

    private LinphoneManager(LinphoneCore core) {
        this.core = core;
    }

    /**
     * Ignores the context and makes a bare core, unlike the SDK, which builds and starts its core
     * from the app's context.
     */
    public static synchronized void createAndStart(Context context) throws LinphoneCoreException {
        if (instance == null) {
            instance = new LinphoneManager(new LinphoneCore());
        }
    }

    public static synchronized LinphoneManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Linphone Manager should be created before accessed");
        }
        return instance;
    }

    public static synchronized LinphoneCore getLc() {
        return instance == null ? null : instance.core;
    }

    public void deleteAllAccount() {
        core.clearProxyConfigs();
    }

    public void release() {
        synchronized (LinphoneManager.class) {
            core.destroy();
            if (instance == this) {
                instance = null;
            }
        }
    }
}
