/*
 * Read-only holder of the user's name, cellphone and avatar address; the fields have no setters
 * here, so they are only read.
 */
package com.norvitec.smartlife.ui.main.mine.myInfo.model;

/**
 * The signed-in user's account profile: name, cellphone and avatar.
 */
public class GetUserProfileResponse {

    private String name;
    private String cellphone;
    private String avatar_url;

    public String getName() {
        return name;
    }

    public String getCellphone() {
        return cellphone;
    }

    public String getAvatar_url() {
        return avatar_url;
    }
}
