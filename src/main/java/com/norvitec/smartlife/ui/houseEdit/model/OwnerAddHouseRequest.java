package com.norvitec.smartlife.ui.houseEdit.model;

/**
 * Body of the owner add-house request; no caller fills fields yet.
 */
public class OwnerAddHouseRequest {
}
