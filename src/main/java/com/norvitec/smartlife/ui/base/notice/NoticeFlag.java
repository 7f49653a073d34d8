/*
 * Carries a single flag that subscribers read straight from the public field selected.
 */
package com.norvitec.smartlife.ui.base.notice;

/**
 * Event: the notice overlay over the status bar is selected (shown) or not.
 */
public class NoticeFlag {

    public boolean selected;

    public NoticeFlag(boolean selected) {
        this.selected = selected;
    }
}
