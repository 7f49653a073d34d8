// Stand-in for the Linphone SDK (org.linphone): called members only.
package org.linphone.core;

public class LinphoneCoreException extends Exception {
    public LinphoneCoreException(String message) {
        super(message);
    }
}
