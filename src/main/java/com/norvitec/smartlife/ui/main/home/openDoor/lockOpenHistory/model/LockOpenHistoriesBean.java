package com.norvitec.smartlife.ui.main.home.openDoor.lockOpenHistory.model;

/**
 * Unlock records of a lock for one time period.
 */
public class LockOpenHistoriesBean {
}
