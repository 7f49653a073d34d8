/*
 * Holds the fields of a new person as given to the constructor and only reads them back, since
 * there are no setters. ctrl_subarea_ids holds area id strings, not the SubareaBean objects that
 * PeopleModel keeps.
 */
package com.norvitec.smartlife.ui.main.mine.peoples.addPeople.model;

import java.util.List;

/**
 * Body of the new-person request: name, cellphone, role, state, and the areas the person may
 * control (all areas when allSubareas is set).
 */
public class NewPeopleRequest {

    /**
     * The fields keep snake-case names, unlike the constructor parameters; if the body is
     * serialized by field name, renaming them changes what is sent.
     */
    private String name;
    private String cellphone;
    private int role;
    private int state;
    private boolean all_subareas;
    private List<String> ctrl_subarea_ids;

    public NewPeopleRequest(String name, String cellphone, int role, int state, boolean allSubareas,
                            List<String> ctrlSubareaIds) {
        this.name = name;
        this.cellphone = cellphone;
        this.role = role;
        this.state = state;
        this.all_subareas = allSubareas;
        this.ctrl_subarea_ids = ctrlSubareaIds;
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

    public boolean isAll_subareas() {
        return all_subareas;
    }

    public List<String> getCtrl_subarea_ids() {
        return ctrl_subarea_ids;
    }
}
