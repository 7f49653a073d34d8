/*
 * Holds one role's people and a fold flag for the people list. setPeoples and setEnabled call
 * notifyChange so the bound block updates, while the list adapter reads getShownPeoples afresh on
 * each bind.
 */
package com.norvitec.smartlife.ui.main.mine.peoples;

import androidx.databinding.BaseObservable;

import com.norvitec.smartlife.ui.main.mine.peoples.model.PeopleModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The people of one role in the people list, and whether that role's list is expanded
 * ("enabled"); a collapsed list shows its first person only.
 */
public class RolePeopleInfo extends BaseObservable {

    private final int role;
    /**
     * Filled in place by setPeoples; getPeoples hands out this same list.
     */
    private final List<PeopleModel> peoples = new ArrayList<>();
    private boolean enabled;

    public RolePeopleInfo(int role) {
        this.role = role;
    }

    public int getRole() {
        return role;
    }

    public List<PeopleModel> getPeoples() {
        return peoples;
    }

    /** The people shown: all when expanded, else the first one. */
    public List<PeopleModel> getShownPeoples() {
        // A folded list of three people returns a one-item view backed by peoples, not a copy;
        // lists of 0 or 1 people come back whole.
        return enabled || peoples.size() <= 1 ? peoples : peoples.subList(0, 1);
    }

    public void setPeoples(List<PeopleModel> list) {
        peoples.clear();
        peoples.addAll(list);
        notifyChange();
    }

    public int getPeopleCount() {
        return peoples.size();
    }

    /** As the people block's binding reads it: true when the role has people, so the block shows. */
    public boolean isEmpty() {
        return !peoples.isEmpty();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyChange();
    }
}
