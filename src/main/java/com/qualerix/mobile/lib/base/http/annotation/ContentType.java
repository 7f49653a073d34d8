/*
 * Limits String values to json, form or octet through a source-retained @StringDef, checked by
 * lint and absent at runtime.
 */
package com.qualerix.mobile.lib.base.http.annotation;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * ContentType
 */

@StringDef({
        ContentType.JSON,
        ContentType.FORM,
        ContentType.OCTET
})
@Retention(RetentionPolicy.SOURCE)
public @interface ContentType {
    String JSON = "json";
    String FORM = "form";
    String OCTET = "octet";
}
