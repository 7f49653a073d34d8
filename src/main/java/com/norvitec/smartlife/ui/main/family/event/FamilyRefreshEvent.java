/*
 * Carries a refresh type, 0 after adding or 1 after editing, and a fromHome flag.
 */
package com.norvitec.smartlife.ui.main.family.event;

public class FamilyRefreshEvent {

    public int type;

    public boolean fromHome = false;

    public FamilyRefreshEvent(int type) {
        this.type = type;
    }

}
