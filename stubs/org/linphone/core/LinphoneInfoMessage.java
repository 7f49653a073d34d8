// Stand-in for the Linphone SDK (org.linphone): called members only.
package org.linphone.core;

public class LinphoneInfoMessage {
    private LinphoneContent content;

    public void setContent(LinphoneContent content) {
        this.content = content;
    }

    public LinphoneContent getContent() {
        return content;
    }
}
