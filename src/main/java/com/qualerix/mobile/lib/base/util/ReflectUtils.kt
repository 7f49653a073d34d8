/*
 * Reads and writes a named field by reflection, trying the object's class and then each
 * superclass, so the nearest declaration wins over a same-named parent field.
 */
package com.qualerix.mobile.lib.base.util

import java.lang.reflect.Field

/**
 * @desc Reflection tool
 *
 */
object ReflectUtils {

    /**
     * 获取值
     */
    fun <T> getField(any: Any, fieldName: String): T? {
        var field: Field? = null
        var foreachClass: Class<*>? = any::class.java
        while (foreachClass != null) {
            try {
                field = foreachClass.getDeclaredField(fieldName)
                break
            } catch (e: NoSuchFieldException) {
                foreachClass = foreachClass.superclass
            }

        }
        // Also returns null when no class declares the name, which callers cannot tell from a
        // stored null.
        if (field == null) {
            return null
        }

        field.setAccessible(true)
        try {
            val st: Any? = field!!.get(any)
            // Erasure makes this cast unchecked, so a type mismatch surfaces only where the caller
            // uses the result.
            val xf: T = st as T
            return xf
        } catch (e: Exception) {

        }

        return null
    }

    /**
     * 设置值
     */
    fun setField(any: Any, fieldName: String, value: Any?) {
        var field: Field? = null
        var foreachClass: Class<*>? = any::class.java
        while (foreachClass != null) {
            try {
                field = foreachClass.getDeclaredField(fieldName)
                break
            } catch (e: NoSuchFieldException) {
                foreachClass = foreachClass.superclass
            }

        }
        // A missing field returns silently, and errors from set below, such as a wrong value type,
        // are swallowed.
        if (field == null) {
            return
        }

        field.setAccessible(true)
        try {
            field!!.set(any, value)
        } catch (e: Exception) {
        }

    }
}
