package com.norvitec.smartlife.ui.main.home.model;

/**
 * Event without data: the home page reloads its info.
 */
public class HomeInitEvent {
}
