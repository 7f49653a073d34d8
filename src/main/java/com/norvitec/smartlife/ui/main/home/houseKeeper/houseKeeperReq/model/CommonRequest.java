package com.norvitec.smartlife.ui.main.home.houseKeeper.houseKeeperReq.model;

/**
 * Body of a new typed house-keeper request item; no caller fills fields yet.
 */
public class CommonRequest {
}
