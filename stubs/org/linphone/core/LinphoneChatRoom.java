// Stand-in for the Linphone SDK (org.linphone): called members only.
package org.linphone.core;

/** Text messages to one peer, sent as SIP MESSAGE through the proxy. */
public class LinphoneChatRoom {
    private final LinphoneCore core;
    private final LinphoneAddress peer;

    LinphoneChatRoom(LinphoneCore core, LinphoneAddress peer) {
        this.core = core;
        this.peer = peer;
    }

    public LinphoneAddress getPeerAddress() {
        return peer;
    }

    public LinphoneChatMessage createLinphoneChatMessage(String text) {
        return new LinphoneChatMessage(text);
    }

    public void sendMessage(LinphoneChatMessage message, LinphoneChatMessage.StateListener listener) {
        core.sendChatMessage(this, message, listener);
    }
}
