package com.norvitec.smartlife.ui.main.mine.peoples.model;

/**
 * A person of the current house: name, cellphone, role, state.
 */
public class PeopleModel {

    private String id;
    private String name;
    private String cellphone;
    private int role;
    private int state;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCellphone() {
        return cellphone;
    }

    public int getRole() {
        return role;
    }

    public int getState() {
        return state;
    }
}
