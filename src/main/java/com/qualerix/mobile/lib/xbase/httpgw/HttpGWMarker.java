/*
 * Declares an empty package-private final class with no members or behavior.
 */
package com.qualerix.mobile.lib.xbase.httpgw;

final class HttpGWMarker {
}
