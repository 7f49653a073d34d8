/*
 * Declares a final, package-private class with no fields or methods.
 */
package com.qualerix.mobile.binder.lib.bean;

final class EmptyBinderBean {
}
