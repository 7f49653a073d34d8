/*
 * A Lombok data class whose one list keeps the ids in the order they are given.
 */
package com.norvitec.smartlife.ui.main.family.model.request;

import java.util.List;

import lombok.Data;

/** The favourite control profiles (task group ids, in order) to show on the home page. */
@Data
public class CtrlProfilesManageRequest {
    private List<String> favorites;
}
