/*
 * Holds one data-binding id, 0, which stands for every property.
 */
package com.norvitec.smartlife;

/** Ids of the data-binding properties: the bindings here notice only whole-object changes. */
public class BR {
    public static final int _all = 0;
}
