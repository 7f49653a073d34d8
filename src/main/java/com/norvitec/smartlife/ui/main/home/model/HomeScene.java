/*
 * Immutable value for one home scene tile: the constructor sets name, id, group id and icon once,
 * and plain getters return them unchanged.
 */
package com.norvitec.smartlife.ui.main.home.model;

/**
 * A favourite scene (control profile) tile of the home page.
 */
public class HomeScene {

    private final String name;
    private final String id;
    private final String groupId;
    /**
     * Kept as an int as passed in; nothing here checks or converts it.
     */
    private final int icon;

    /**
     * Arguments are stored as given, with no null or range checks.
     */
    public HomeScene(String name, String id, String groupId, int icon) {
        this.name = name;
        this.id = id;
        this.groupId = groupId;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getGroupId() {
        return groupId;
    }

    public int getIcon() {
        return icon;
    }
}
