package com.norvitec.smartlife.ui.main.home.openDoor.lockManager;

/**
 * Event: the lock list changed (a lock was added); the lock manager reloads it.
 */
public class LockManagerConstants {
}
