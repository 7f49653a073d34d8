/*
 * Empty final class with no fields or methods, so only its type can carry meaning.
 */
package com.qualerix.mobile.lib.xbase.account.event;

public final class AccountEvent {}
