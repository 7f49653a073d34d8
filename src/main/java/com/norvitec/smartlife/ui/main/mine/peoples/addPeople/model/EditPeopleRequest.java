package com.norvitec.smartlife.ui.main.mine.peoples.addPeople.model;

/**
 * Body of the edit-person request.
 */
public class EditPeopleRequest {
}
