package com.norvitec.smartlife.ui.main.home.visitor.model;

/**
 * Body of a new visitor invitation.
 */
public class VisitorRequest {
}
