/*
 * Applies permission results to the views and menu items named by a TrackClick or ClickEvent
 * annotation, passing each code and resource id to PermissionChecker. One instance is built in the
 * static initializer; if that throws, the error is kept and getInstance reports it instead of
 * returning null.
 */
package com.norvitec.smartlife.permission;

import com.norvitec.smartlife.aop.permission.annotation.ClickEvent;
import com.norvitec.smartlife.aop.permission.annotation.TrackClick;

import org.aspectj.lang.NoAspectBoundException;

public class PermissionAspectHelper {

    public static PermissionAspectHelper instance = null;

    private static Throwable initError = null;

    static {
        try {
            init();
        } catch (Throwable throwable) {
            initError = throwable;
        }
    }

    /**
     * Whenever no instance exists, throws NoAspectBoundException with the stored initializer error
     * as its cause.
     */
    public static PermissionAspectHelper getInstance() {
        if (instance == null) {
            throw new NoAspectBoundException("com.norvitec.smartlife.aop.permission.PermissionAspect", initError);
        }
        return instance;
    }

    private static void init() {
        instance = new PermissionAspectHelper();
    }

    public void showViews(TrackClick trackClick) throws Throwable {
        // Pairs codes()[i] with ids()[i], so ids() must be at least as long as codes() or the
        // indexing throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < trackClick.codes().length; i++) {
            PermissionChecker.applyViewPermission(trackClick.codes()[i], trackClick.ids()[i]);
        }
        // The single code/view pair (value, viewId) applies like one more pair.
        if (!trackClick.value().isEmpty()) {
            PermissionChecker.applyViewPermission(trackClick.value(), trackClick.viewId());
        }
    }

    public void hideMenuItems(ClickEvent clickEvent) throws Throwable {
        for (int i = 0; i < clickEvent.codes().length; i++) {
            PermissionChecker.applyMenuPermission(clickEvent.codes()[i], clickEvent.ids()[i]);
        }
        // The single code/item pair, under whichever of its names it was given, applies like one
        // more pair.
        String code = !clickEvent.value().isEmpty() ? clickEvent.value()
                : !clickEvent.idStr().isEmpty() ? clickEvent.idStr() : clickEvent.name();
        // Both fallbacks run left to right: value "" with idStr "ROBOT_EDIT_MENU_ADD" selects that
        // idStr, and id, idRes and resId all 0 give id 0.
        int id = clickEvent.id() != 0 ? clickEvent.id() : clickEvent.idRes() != 0 ? clickEvent.idRes() : clickEvent.resId();
        if (!code.isEmpty()) {
            PermissionChecker.applyMenuPermission(code, id);
        }
    }
}
