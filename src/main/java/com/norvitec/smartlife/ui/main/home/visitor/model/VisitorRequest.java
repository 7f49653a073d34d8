/*
 * Request body for a new visitor invitation, built once by VisitorViewModel.f. Its values are
 * fixed at construction and are read through getters only.
 */
package com.norvitec.smartlife.ui.main.home.visitor.model;

import java.util.List;

/**
 * Body of a new visitor invitation: who, their phone, when, and the plates of their cars.
 */
public class VisitorRequest {

    private String visitor_name;
    private String visitor_phone;
    /**
     * Both times are "yyyy-MM-dd HH:mm" strings as filled by the time picker, always on the day
     * they were picked.
     */
    private String from_time;
    private String to_time;
    /**
     * Copied from the view model's l, which starts true.
     */
    private boolean notify_visitor;
    /**
     * Holds the trimmed, non-empty plates when plates were asked for, otherwise an empty list.
     */
    private List<String> license_plate_numbers;

    public VisitorRequest(String visitorName, String visitorPhone, String fromTime, String toTime,
                          boolean notifyVisitor, List<String> plates) {
        this.visitor_name = visitorName;
        this.visitor_phone = visitorPhone;
        this.from_time = fromTime;
        this.to_time = toTime;
        this.notify_visitor = notifyVisitor;
        this.license_plate_numbers = plates;
    }

    public String getVisitor_name() {
        return visitor_name;
    }

    public String getVisitor_phone() {
        return visitor_phone;
    }

    public String getFrom_time() {
        return from_time;
    }

    public String getTo_time() {
        return to_time;
    }

    public boolean isNotify_visitor() {
        return notify_visitor;
    }

    public List<String> getLicense_plate_numbers() {
        return license_plate_numbers;
    }
}
