package com.norvitec.smartlife.ui.main.mine.houses.model;

/**
 * Event: the user's house list changed (a house added or removed); holders of it reload it.
 */
public class HouseListUpdate {
}
