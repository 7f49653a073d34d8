/*
 * Read by PermissionAspect.menuWhereAllowed, which passes value to PermissionChecker.isAllowed and
 * skips the marked method when the answer is no.
 */
package com.norvitec.smartlife.aop.permission.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method that adds a menu (swipe or options) allowed by the given permission code.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MenuAddPermission {
    String value() default "";
}
