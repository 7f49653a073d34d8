/*
 * Marks a class with a route string that can be read at runtime.
 */
package com.norvitec.smartlife.ui.main.family.robot.qualerix

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class FragmentRoute(val value: String)
