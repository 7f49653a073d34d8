/*
 * Exposes one instance through a public constant. The private constructor blocks any other.
 */
package com.qualerix.mobile.lib.xbase.appserver;

/**
 * Sensitive-word check configuration of the app server; reached through INSTANCE.
 */
public final class SensitiveWordChecker {

    public static final SensitiveWordChecker INSTANCE = new SensitiveWordChecker();

    private SensitiveWordChecker() {
    }
}
