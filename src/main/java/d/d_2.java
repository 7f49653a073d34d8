/*
 * Final, empty subclass of g_2; it adds no fields or methods.
 */
package d;

public final class d_2 extends g_2 {}
