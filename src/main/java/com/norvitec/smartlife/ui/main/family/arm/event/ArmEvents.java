/*
 * ArmStateChanged is the one subclass shown. ArmViewModel posts it with the new status, 0, 1 or 2,
 * held in a public final field.
 */
package com.norvitec.smartlife.ui.main.family.arm.event;

/**
 * Base of the events about the house's security arming sent on the event bus.
 */
public class ArmEvents {

    /**
     * The arm state of the house changed; screens showing it reload.
     */
    public static class ArmStateChanged extends ArmEvents {
        public final int armStatus;

        public ArmStateChanged(int armStatus) {
            this.armStatus = armStatus;
        }
    }
}
