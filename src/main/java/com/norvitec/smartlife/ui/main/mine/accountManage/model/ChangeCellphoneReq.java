/*
 * Request body for changing the account's cellphone number, holding the new number and the SMS
 * code sent to it, both fixed at construction.
 */
package com.norvitec.smartlife.ui.main.mine.accountManage.model;

/**
 * Body of the change-cellphone request: the new number and the SMS code sent to it.
 */
public class ChangeCellphoneReq {

    private String cellphone;
    private String auth_code;

    public ChangeCellphoneReq(String cellphone, String authCode) {
        this.cellphone = cellphone;
        this.auth_code = authCode;
    }

    public String getCellphone() {
        return cellphone;
    }

    public String getAuth_code() {
        return auth_code;
    }
}
