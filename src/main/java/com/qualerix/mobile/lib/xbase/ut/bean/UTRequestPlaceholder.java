/*
 * Declares an empty, package-private final class with no fields or methods.
 */
package com.qualerix.mobile.lib.xbase.ut.bean;

final class UTRequestPlaceholder {

}
