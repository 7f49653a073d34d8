/*
 * Retained at runtime so PermissionAspect can bind it as an advice argument. Once the marked
 * method returns normally, the annotation goes to PermissionAspectHelper.hideMenuItems, except
 * inside the two excluded screens.
 */
package com.norvitec.smartlife.aop.permission.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a menu-creating method with the permission code of a menu item and the item's id; the
 * item is hidden when the user lacks the permission. The code may be given as value, idStr or
 * name, the id as id, idRes or resId; codes/ids give several pairs.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ClickEvent {
    String value() default "";

    String idStr() default "";

    String name() default "";

    int id() default 0;

    int idRes() default 0;

    int resId() default 0;

    String[] codes() default {};

    int[] ids() default {};
}
