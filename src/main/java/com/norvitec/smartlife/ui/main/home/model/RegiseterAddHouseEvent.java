package com.norvitec.smartlife.ui.main.home.model;

/**
 * Event without data: a house was added while registering; the main screen reloads the house list.
 */
public class RegiseterAddHouseEvent {
}
