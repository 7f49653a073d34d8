/*
 * Lombok writes the accessors, equals, hashCode, toString and both constructors; the all-arguments
 * one takes the sms, voice and trigger flags in field order.
 */
package com.norvitec.smartlife.ui.main.family.model.request;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/** How the user is told of an alarm: by SMS, by voice call, and whether on every trigger. */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ArmNotifySettingRequest {
    private boolean sms_notify;
    private boolean voice_notify;
    private boolean notify_on_trigger;
}
