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

    public ServiceBean(String str, String text, int icon, Class<?> clazz) {
        this.str = str;
        this.text = text;
        this.icon = icon;
        this.clazz = clazz;
    }
}
