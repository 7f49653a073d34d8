package com.norvitec.smartlife.ui.houseEdit.model;

/**
 * Body of the add-house requests (as family member or tenant); no caller fills fields yet.
 */
public class AddHouseRequest {
}
