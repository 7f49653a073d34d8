// Stand-in for the Linphone SDK (org.linphone): called members only.
package org.linphone.core;

public class LinphoneChatMessage {
    public enum State {
        Idle, InProgress, Delivered, NotDelivered
    }

    public interface StateListener {
        void onLinphoneChatMessageStateChanged(LinphoneChatMessage msg, State state);
    }

    private final String text;

    LinphoneChatMessage(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
