/*
 * Holds one person as read back, with the areas as SubareaBean objects rather than the id strings
 * that NewPeopleRequest sends. Every field but id has a setter, so a person's details can be
 * changed in place while the id stays as loaded. No constructor is declared, so each field starts
 * at its default until it is set.
 */
package com.norvitec.smartlife.ui.main.mine.peoples.model;

import com.norvitec.common.model.response.SubareaBean;

import java.util.List;

/**
 * A person of the current house: name, cellphone, role, state and the areas they may control.
 */
public class PeopleModel {

    private String id;
    private String name;
    private String cellphone;
    private int role;
    private int state;
    private List<SubareaBean> ctrl_subareas;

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

    public List<SubareaBean> getCtrl_subareas() {
        return ctrl_subareas;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setCtrl_subareas(List<SubareaBean> ctrlSubareas) {
        this.ctrl_subareas = ctrlSubareas;
    }
}
