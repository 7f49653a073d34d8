// Stand-in for the Linphone SDK (org.linphone): called members only.
package org.linphone.core;

public class ErrorInfo {
    private final Reason reason;
    private final int protocolCode;

    ErrorInfo(Reason reason, int protocolCode) {
        this.reason = reason;
        this.protocolCode = protocolCode;
    }

    public Reason getReason() {
        return reason;
    }

    public int getProtocolCode() {
        return protocolCode;
    }
}
