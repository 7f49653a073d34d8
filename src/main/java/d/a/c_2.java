/*
 * Final, empty subclass of g_2; it adds no fields or methods.
 */
package d.a;

public final class c_2 extends g_2 {}
