/*
 * The same three flags as ArmNotifySettingRequest, with Lombok accessors but no extra
 * constructors.
 */
package com.norvitec.smartlife.ui.main.family.model.response;

import lombok.Data;

/** How the user is told of an alarm, as stored on the server. */
@Data
public class ArmNotifySettingResponse {
    private boolean sms_notify;
    private boolean voice_notify;
    private boolean notify_on_trigger;
}
