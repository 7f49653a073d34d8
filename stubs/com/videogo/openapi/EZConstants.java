// Stand-in for the EZVIZ open SDK (com.videogo): called members only.
package com.videogo.openapi;

public class EZConstants {
    public enum EZPTZAction { EZPTZActionSTART, EZPTZActionSTOP }

    public enum EZPTZCommand { EZPTZCommandLeft, EZPTZCommandRight, EZPTZCommandUp, EZPTZCommandDown }

    public enum EZPTZDisplayCommand { EZPTZDisplayCommandFlip }

    public enum EZTalkbackCapability {
        EZTalkbackNoSupport(0), EZTalkbackFullDuplex(1), EZTalkbackHalfDuplex(3);

        private final int capability;

        EZTalkbackCapability(int capability) {
            this.capability = capability;
        }

        public int getCapability() {
            return capability;
        }
    }

    public enum EZWifiConfigStatus { DEVICE_WIFI_CONNECTING, DEVICE_WIFI_CONNECTED, DEVICE_PLATFORM_REGISTED }
}
