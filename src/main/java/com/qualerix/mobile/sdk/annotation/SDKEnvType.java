/*
 * Source-only annotation holding string constants for the dev, pre and release environment types.
 */
package com.qualerix.mobile.sdk.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SDKEnvType {
    String DEV = "dev";
    String PRE = "pre";
    String RELEASE = "release";
}
