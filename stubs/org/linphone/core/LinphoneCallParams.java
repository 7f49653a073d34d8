// Stand-in for the Linphone SDK (org.linphone): called members only.
package org.linphone.core;

public class LinphoneCallParams {
    private boolean videoEnabled;
    private boolean lowBandwidth;
    private LinphoneCore.MediaDirection videoDirection = LinphoneCore.MediaDirection.SendRecv;

    LinphoneCallParams(boolean videoEnabled) {
        this.videoEnabled = videoEnabled;
    }

    LinphoneCallParams copy() {
        LinphoneCallParams p = new LinphoneCallParams(videoEnabled);
        p.lowBandwidth = lowBandwidth;
        p.videoDirection = videoDirection;
        return p;
    }

    public void setVideoEnabled(boolean enabled) {
        videoEnabled = enabled;
        videoDirection = enabled ? LinphoneCore.MediaDirection.SendRecv : LinphoneCore.MediaDirection.Inactive;
    }

    public boolean getVideoEnabled() {
        return videoEnabled;
    }

    public LinphoneCore.MediaDirection getVideoDirection() {
        return videoDirection;
    }

    public void enableLowBandwidth(boolean enable) {
        lowBandwidth = enable;
    }

    public boolean isLowBandwidthEnabled() {
        return lowBandwidth;
    }
}
