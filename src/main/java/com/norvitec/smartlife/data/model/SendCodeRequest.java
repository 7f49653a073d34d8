package com.norvitec.smartlife.data.model;

public class SendCodeRequest {

    /**
     * Allowed values for code_type; other strings pass through unchecked.
     */
    public static final String SMS_TYPE_SIGN_UP = "signup";
    public static final String SMS_TYPE_LOGIN = "login";
    public static final String SMS_TYPE_FORGET_PASSWORD = "forget_password";
    public static final String SMS_TYPE_CHANGE_CELLPHONE = "change_cellphone";
    public static final String SMS_TYPE_HANDOVER_OWNER_PERMISSION = "handover_owner_permission";

    private String cellphone;
    /**
     * Underscored name so the JSON key is "code_type".
     */
    private String code_type;

    /**
     * Both values are stored as given, with no null or format check.
     */
    public SendCodeRequest(String cellphone, String code_type) {
        this.cellphone = cellphone;
        this.code_type = code_type;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getCode_type() {
        return code_type;
    }

    public void setCode_type(String code_type) {
        this.code_type = code_type;
    }
}
