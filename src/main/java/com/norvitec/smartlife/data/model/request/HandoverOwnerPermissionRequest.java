/*
 * Carries two phone-number and SMS-code pairs, one for the current holder and one for the new
 * holder, as four strings set together by the constructor. Each field has a plain getter and
 * setter, so any value can be replaced after construction, and nothing is checked.
 */
package com.norvitec.smartlife.data.model.request;

public class HandoverOwnerPermissionRequest {
    private String old_cellphone;
    private String old_sms_code;
    private String new_cellphone;
    private String new_sms_code;

    /**
     * The old pair comes first and the new pair second; all four parameters are strings, so
     * swapping them compiles silently and reverses the roles.
     */
    public HandoverOwnerPermissionRequest(String old_cellphone, String old_sms_code,
                                          String new_cellphone, String new_sms_code) {
        this.old_cellphone = old_cellphone;
        this.old_sms_code = old_sms_code;
        this.new_cellphone = new_cellphone;
        this.new_sms_code = new_sms_code;
    }

    public String getOld_cellphone() {
        return old_cellphone;
    }

    public void setOld_cellphone(String old_cellphone) {
        this.old_cellphone = old_cellphone;
    }

    public String getOld_sms_code() {
        return old_sms_code;
    }

    public void setOld_sms_code(String old_sms_code) {
        this.old_sms_code = old_sms_code;
    }

    public String getNew_cellphone() {
        return new_cellphone;
    }

    public void setNew_cellphone(String new_cellphone) {
        this.new_cellphone = new_cellphone;
    }

    public String getNew_sms_code() {
        return new_sms_code;
    }

    public void setNew_sms_code(String new_sms_code) {
        this.new_sms_code = new_sms_code;
    }
}
