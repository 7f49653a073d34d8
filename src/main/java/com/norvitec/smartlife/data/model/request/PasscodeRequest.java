/*
 * Holds a single visitor name, given at construction and replaceable through the setter; no value
 * is checked.
 */
package com.norvitec.smartlife.data.model.request;

public class PasscodeRequest {
    private String visitor_name;

    public PasscodeRequest(String visitor_name) {
        this.visitor_name = visitor_name;
    }

    public String getVisitor_name() {
        return visitor_name;
    }

    public void setVisitor_name(String visitor_name) {
        this.visitor_name = visitor_name;
    }
}
