/*
 * One invitation row as returned by the visitor history request, shown by VisitorHistoryViewModel.
 * There are no setters.
 */
package com.norvitec.smartlife.ui.main.home.visitor.visitorHistory.model;

import java.util.List;

/**
 * One visitor invitation of the current house.
 */
public class VisitorHistoryBean {

    private String id;
    private String visitor_name;
    private String from_time;
    private String to_time;
    /**
     * The view model knows the values active, cancelled and expired; any other value shows no
     * state.
     */
    private String state_code;
    /**
     * May be null; the view model then shows 无车辆.
     */
    private List<String> license_plate_numbers;

    public String getId() {
        return id;
    }

    public String getVisitor_name() {
        return visitor_name;
    }

    public String getFrom_time() {
        return from_time;
    }

    public String getTo_time() {
        return to_time;
    }

    public String getState_code() {
        return state_code;
    }

    public List<String> getLicense_plate_numbers() {
        return license_plate_numbers;
    }
}
