/*
 * Retained at runtime and bound by PermissionAspect, which passes it to
 * PermissionAspectHelper.showViews. This happens only after the marked method has returned
 * normally, so the views are shown or hidden once it has finished.
 */
package com.norvitec.smartlife.aop.permission.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method (onCreate) with the permission code of a view and the view's id; the view shows
 * only with the permission. codes/ids give several pairs.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface TrackClick {
    String value() default "";

    int viewId() default 0;

    String[] codes() default {};

    int[] ids() default {};
}
