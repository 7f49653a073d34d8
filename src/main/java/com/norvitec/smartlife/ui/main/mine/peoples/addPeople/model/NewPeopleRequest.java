package com.norvitec.smartlife.ui.main.mine.peoples.addPeople.model;

/**
 * Body of the new-person request.
 */
public class NewPeopleRequest {
}
