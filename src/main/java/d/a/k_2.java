/*
 * Final, empty subclass of u; it adds no fields or methods.
 */
package d.a;

public final class k_2 extends u {}
