// Stand-in for the Linphone SDK (org.linphone): called members only.
package org.linphone.core;

/**
 * Five callbacks only; the real listener declares many more.
 */
public interface LinphoneCoreListener {
    void registrationState(LinphoneCore lc, LinphoneProxyConfig cfg, LinphoneCore.RegistrationState state, String message);

    void callState(LinphoneCore lc, LinphoneCall call, LinphoneCall.State state, String message);

    void infoReceived(LinphoneCore lc, LinphoneCall call, LinphoneInfoMessage info);

    void dtmfReceived(LinphoneCore lc, LinphoneCall call, int dtmf);

    void messageReceived(LinphoneCore lc, LinphoneChatRoom room, LinphoneChatMessage message);
}
