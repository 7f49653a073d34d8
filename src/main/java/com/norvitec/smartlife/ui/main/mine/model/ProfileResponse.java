/*
 * Carries the mine page's profile values: name, cellphone, role and user count. It extends
 * BaseObservable for data binding, but its fields have no setters here and are only read.
 */
package com.norvitec.smartlife.ui.main.mine.model;

import androidx.databinding.BaseObservable;

/**
 * The signed-in user's profile shown on the mine page.
 */
public class ProfileResponse extends BaseObservable {

    private String name;
    private String cellphone;
    private String role;
    private int user_count;

    public String getName() {
        return name;
    }

    public String getCellphone() {
        return cellphone;
    }

    public String getRole() {
        return role;
    }

    public int getUser_count() {
        return user_count;
    }
}
