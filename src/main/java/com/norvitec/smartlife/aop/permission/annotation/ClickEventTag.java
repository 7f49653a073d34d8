/*
 * Read by PermissionAspect.clickWhereAllowed, which takes value when non-empty, else idStr. When
 * the check fails, the handler body is skipped.
 */
package com.norvitec.smartlife.aop.permission.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a click handler with the permission code that allows the click (value or idStr).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ClickEventTag {
    String value() default "";

    String idStr() default "";
}
