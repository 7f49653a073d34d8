/*
 * Final, empty subclass of ag; it adds no fields or methods.
 */
package d.a;

public final class ac extends ag {}
