/*
 * Read by PermissionAspect.hideWhereRestricted, which picks value or idStr and runs the method
 * only when PermissionChecker.isRestricted accepts that code.
 */
package com.norvitec.smartlife.aop.permission.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method that runs only with the given permission code (value or idStr).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PermissionCheck {
    String value() default "";

    String idStr() default "";
}
