/*
 * Turns the permission annotations into runtime behaviour without keeping any state of its own.
 * Each advice binds the annotation on the executing method by parameter name. The around advices
 * ask PermissionChecker and either run the original body or skip it. The after-returning advices
 * pass the annotation to the shared PermissionAspectHelper instance.
 */
package com.norvitec.smartlife.aop.permission;

import com.norvitec.smartlife.aop.permission.annotation.ClickEvent;
import com.norvitec.smartlife.aop.permission.annotation.ClickEventTag;
import com.norvitec.smartlife.aop.permission.annotation.MenuAddPermission;
import com.norvitec.smartlife.aop.permission.annotation.PermissionCheck;
import com.norvitec.smartlife.aop.permission.annotation.TrackClick;
import com.norvitec.smartlife.permission.PermissionAspectHelper;
import com.norvitec.smartlife.permission.PermissionChecker;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

/**
 * Applies the permission annotations (woven into the compiled classes by the build's
 * aspectj-maven-plugin): a @PermissionCheck method (it hides what the user may not use) runs only
 * where the user lacks the permission; a @ClickEventTag click runs only where it is allowed (else
 * the configured notice); a @MenuAddPermission menu is added only where it is allowed; after a
 * @TrackClick onCreate and a @ClickEvent onCreateOptionsMenu the views and menu items are shown or
 * hidden by PermissionAspectHelper. The screens that call PermissionAspectHelper themselves for
 * their @ClickEvent (environment, monitor centre) are left to it.
 */
@Aspect
public class PermissionAspect {

    /**
     * proceed() runs the original body; when the check fails the body never runs and its caller
     * receives null in place of a result.
     */
    @Around("execution(* *(..)) && @annotation(check)")
    public Object hideWhereRestricted(ProceedingJoinPoint point, PermissionCheck check) throws Throwable {
        return PermissionChecker.isRestricted(code(check.value(), check.idStr())) ? point.proceed() : null;
    }

    @Around("execution(* *(..)) && @annotation(tag)")
    public Object clickWhereAllowed(ProceedingJoinPoint point, ClickEventTag tag) throws Throwable {
        return PermissionChecker.checkPermission(code(tag.value(), tag.idStr())) ? point.proceed() : null;
    }

    @Around("execution(* *(..)) && @annotation(permission)")
    public Object menuWhereAllowed(ProceedingJoinPoint point, MenuAddPermission permission) throws Throwable {
        return PermissionChecker.isAllowed(permission.value()) ? point.proceed() : null;
    }

    /**
     * AfterReturning fires only when the method returns normally, so if onCreate throws, showViews
     * is never called.
     */
    @AfterReturning("execution(* *(..)) && @annotation(trackClick)")
    public void showViews(TrackClick trackClick) throws Throwable {
        PermissionAspectHelper.getInstance().showViews(trackClick);
    }

    @AfterReturning("execution(* *(..)) && @annotation(clickEvent)"
            + " && !within(com.norvitec.smartlife.ui.main.family.environment.EnvironmentActivity)"
            + " && !within(com.norvitec.smartlife.ui.main.family.monitorCenter.MonitorCenterActivity)")
    public void hideMenuItems(ClickEvent clickEvent) throws Throwable {
        PermissionAspectHelper.getInstance().hideMenuItems(clickEvent);
    }

    /**
     * value wins when non-empty, else idStr is used: value "" with idStr "a" gives "a", and both
     * set gives value. Annotation members are never null, so isEmpty cannot throw here.
     */
    private static String code(String value, String idStr) {
        return !value.isEmpty() ? value : idStr;
    }
}
