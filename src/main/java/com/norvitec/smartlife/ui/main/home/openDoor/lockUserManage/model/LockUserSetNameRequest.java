package com.norvitec.smartlife.ui.main.home.openDoor.lockUserManage.model;

/**
 * Body of the rename-lock-user request.
 */
public class LockUserSetNameRequest {
}
