// Stand-in for the Linphone SDK (org.linphone): called members only.
package org.linphone.core;

public class PayloadType {
    private final String mime;
    private final int rate;
    boolean enabled = true;

    PayloadType(String mime, int rate) {
        this.mime = mime;
        this.rate = rate;
    }

    public String getMime() {
        return mime;
    }

    public int getRate() {
        return rate;
    }
}
