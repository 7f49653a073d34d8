/*
 * Pairs a phone number with its SMS code as two strings set by the constructor; the getters and
 * setters read and replace them without any checks.
 */
package com.norvitec.smartlife.data.model.request;

public class ValidateCodeRequest {
    private String cellphone;
    private String sms_code;

    public ValidateCodeRequest(String cellphone, String sms_code) {
        this.cellphone = cellphone;
        this.sms_code = sms_code;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getSms_code() {
        return sms_code;
    }

    public void setSms_code(String sms_code) {
        this.sms_code = sms_code;
    }
}
