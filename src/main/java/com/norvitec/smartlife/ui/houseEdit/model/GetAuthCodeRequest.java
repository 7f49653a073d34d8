package com.norvitec.smartlife.ui.houseEdit.model;

/**
 * Body of the add-house SMS code requests; no caller fills fields yet.
 */
public class GetAuthCodeRequest {
}
