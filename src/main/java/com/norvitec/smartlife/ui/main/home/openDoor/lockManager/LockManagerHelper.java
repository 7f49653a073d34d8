package com.norvitec.smartlife.ui.main.home.openDoor.lockManager;

/**
 * Event: a lock was added; posted with LockManagerConstants when the add-lock screen finishes.
 */
public class LockManagerHelper {
}
