/*
 * Holds a module entry's key, label, icon resource and target screen class as public mutable
 * fields; extras stays null unless the six-argument constructor builds it.
 */
package com.norvitec.smartlife.ui.main.service.model;

/**
 * A module (service) entry: its key, label, icon and the screen it opens.
 */
public class ServiceBean {

    /** Module key, e.g. "open_the_door"; stored in the favourite module list. */
    public String str;
    public String text;
    public int icon;
    public Class<?> clazz;
    /** The extras the screen is opened with, or null. */
    public android.os.Bundle extras;

    public ServiceBean(String str, String text, int icon, Class<?> clazz) {
        this.str = str;
        this.text = text;
        this.icon = icon;
        this.clazz = clazz;
    }

    /**
     * Creates a new Bundle holding one string extra under extraKey, so the opened screen receives
     * exactly that single extra.
     */
    public ServiceBean(String str, String text, int icon, Class<?> clazz, String extraKey, String extra) {
        this(str, text, icon, clazz);
        extras = new android.os.Bundle();
        extras.putString(extraKey, extra);
    }
}
