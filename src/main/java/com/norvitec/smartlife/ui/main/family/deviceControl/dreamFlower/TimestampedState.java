/*
 * Single-method contract that DreamFlowerViewModel.isNewer uses to compare two reports by their
 * getTimeStamp values.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.dreamFlower;

/**
 * A state of the flower or one of its parts that carries the time it was reported, so that an
 * older report never replaces a newer one.
 */
public interface TimestampedState {

    long getTimeStamp();
}
