// Stand-in for the Linphone SDK (org.linphone): called members only.
package org.linphone.core;

public class LinphoneCoreFactory {
    private static final LinphoneCoreFactory INSTANCE = new LinphoneCoreFactory();
    private boolean debug;

    public static LinphoneCoreFactory instance() {
        return INSTANCE;
    }

    public void setDebugMode(boolean enable, String tag) {
        // The tag is ignored and the flag only stored; the real SDK turns logging on.
        debug = enable;
    }

    private boolean logCollection;

    public void enableLogCollection(boolean enable) {
        logCollection = enable;
    }

    public LinphoneContent createLinphoneContent(String type, String subType, String data) {
        return new LinphoneContent(type, subType, data);
    }

    public LinphoneAddress createLinphoneAddress(String uri) throws LinphoneCoreException {
        return LinphoneAddress.parse(uri);
    }
}
