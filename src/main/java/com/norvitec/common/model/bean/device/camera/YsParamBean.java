package com.norvitec.common.model.bean.device.camera;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Parameters of a cloud camera: serial, channel, verify code, model and access token.
 */
@Data
@NoArgsConstructor
public class YsParamBean {

    private String serial;
    private String channel;
    private String validateCode;
    private String model;
    private String accessToken;

    /** The channel as a number; 1 when none is given. */
    public int getChannelInt() {
        try {
            return channel == null || channel.isEmpty() ? 1 : Integer.parseInt(channel.trim());
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    /** Whether the camera takes pictures for linkages, and whether its motion detection is on. */
    private boolean capture;
    private boolean motionDetect;
}
